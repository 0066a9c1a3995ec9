package com.veldatix.android.domain.usecase;

import com.veldatix.android.core.scheduler.BaseSchedulerProvider;
import com.veldatix.android.data.repository.CreditRepository;
import com.veldatix.android.domain.usecase.user.CheckIsLoggedInUseCase;

/**
 * The credit total use case receives CheckIsLoggedInUseCase as a dependency, so the login check is
 * built together with it.
 */
public final class GetTotalCreditUseCaseFactory implements hg.d_2<GetTotalCreditUseCase> {
  public final gh.a_2<CheckIsLoggedInUseCase> checkIsLoggedInUseCaseProvider;

  public final gh.a_2<CreditRepository> repositoryProvider;

  public final gh.a_2<BaseSchedulerProvider> schedulerProvider;

  public GetTotalCreditUseCaseFactory(
      gh.a_2<CheckIsLoggedInUseCase> checkIsLoggedInUseCaseProvider,
      gh.a_2<CreditRepository> repositoryProvider,
      gh.a_2<BaseSchedulerProvider> schedulerProvider) {
    this.checkIsLoggedInUseCaseProvider = checkIsLoggedInUseCaseProvider;
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * Arguments are evaluated left to right, so the login check is resolved first, then
   * CreditRepository, then the scheduler. A fresh GetTotalCreditUseCase is returned on each call.
   */
  @Override
  public GetTotalCreditUseCase get() {
    return newInstance(checkIsLoggedInUseCaseProvider.get(), repositoryProvider.get(), schedulerProvider.get());
  }

  public static GetTotalCreditUseCaseFactory create(
      gh.a_2<CheckIsLoggedInUseCase> checkIsLoggedInUseCaseProvider,
      gh.a_2<CreditRepository> repositoryProvider,
      gh.a_2<BaseSchedulerProvider> schedulerProvider) {
    return new GetTotalCreditUseCaseFactory(checkIsLoggedInUseCaseProvider, repositoryProvider, schedulerProvider);
  }

  /**
   * Argument order follows the GetTotalCreditUseCase constructor; the three types differ, so a
   * swap will not compile.
   */
  public static GetTotalCreditUseCase newInstance(
      CheckIsLoggedInUseCase checkIsLoggedInUseCase, CreditRepository repository,
      BaseSchedulerProvider schedulerProvider) {
    return new GetTotalCreditUseCase(checkIsLoggedInUseCase, repository, schedulerProvider);
  }
}
