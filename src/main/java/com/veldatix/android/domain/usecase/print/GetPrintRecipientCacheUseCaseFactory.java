package com.veldatix.android.domain.usecase.print;

import com.veldatix.android.core.scheduler.BaseSchedulerProvider;
import com.veldatix.android.data.repository.AuthRepository;
import com.veldatix.android.data.repository.PrintRepository;

import gh.a_2;
import hg.d_2;

/**
 * Produces GetPrintRecipientCacheUseCase, which needs an AuthRepository in addition to the
 * PrintRepository and scheduler.
 */
public final class GetPrintRecipientCacheUseCaseFactory implements d_2<GetPrintRecipientCacheUseCase> {
  /**
   * Supplies the AuthRepository, which is passed as the first constructor argument.
   */
  public final a_2<AuthRepository> userRepositoryProvider;

  public final a_2<PrintRepository> printRepositoryProvider;

  public final a_2<BaseSchedulerProvider> schedulerProvider;

  public GetPrintRecipientCacheUseCaseFactory(a_2<AuthRepository> userRepositoryProvider,
      a_2<PrintRepository> printRepositoryProvider,
      a_2<BaseSchedulerProvider> schedulerProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.printRepositoryProvider = printRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * Dependencies are fetched left to right in parameter order, and a new use case is built on
   * every call.
   */
  @Override
  public GetPrintRecipientCacheUseCase get() {
    return newInstance(userRepositoryProvider.get(), printRepositoryProvider.get(), schedulerProvider.get());
  }

  public static GetPrintRecipientCacheUseCaseFactory create(
      a_2<AuthRepository> userRepositoryProvider,
      a_2<PrintRepository> printRepositoryProvider,
      a_2<BaseSchedulerProvider> schedulerProvider) {
    return new GetPrintRecipientCacheUseCaseFactory(userRepositoryProvider, printRepositoryProvider, schedulerProvider);
  }

  /**
   * Builds the use case directly without this factory. Keep the parameter order in step with the
   * GetPrintRecipientCacheUseCase constructor.
   */
  public static GetPrintRecipientCacheUseCase newInstance(AuthRepository userRepository,
      PrintRepository printRepository, BaseSchedulerProvider schedulerProvider) {
    return new GetPrintRecipientCacheUseCase(userRepository, printRepository, schedulerProvider);
  }
}
