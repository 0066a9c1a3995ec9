/*
 * Supplies GetPrintRecipientCacheUseCase objects to a Dagger graph by holding three providers and
 * resolving one AuthRepository, one PrintRepository and one BaseSchedulerProvider from them on
 * each get call. The static create method wraps providers in a new factory. The static newInstance
 * method takes values that are already resolved and calls the use case constructor, so both routes
 * end in the same constructor.
 */
package com.veldatix.android.domain.usecase.print;

import com.veldatix.android.core.scheduler.BaseSchedulerProvider;
import com.veldatix.android.data.repository.AuthRepository;
import com.veldatix.android.data.repository.PrintRepository;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class GetPrintRecipientCacheUseCaseFactory implements Factory<GetPrintRecipientCacheUseCase> {
  public final Provider<AuthRepository> userRepositoryProvider;

  public final Provider<PrintRepository> printRepositoryProvider;

  public final Provider<BaseSchedulerProvider> schedulerProvider;

  public GetPrintRecipientCacheUseCaseFactory(Provider<AuthRepository> userRepositoryProvider,
      Provider<PrintRepository> printRepositoryProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.printRepositoryProvider = printRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public GetPrintRecipientCacheUseCase get() {
    // Each call resolves all three providers again, left to right, and returns a new use case;
    // nothing is cached in the factory.
    return newInstance(userRepositoryProvider.get(), printRepositoryProvider.get(), schedulerProvider.get());
  }

  public static GetPrintRecipientCacheUseCaseFactory create(
      Provider<AuthRepository> userRepositoryProvider,
      Provider<PrintRepository> printRepositoryProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
    return new GetPrintRecipientCacheUseCaseFactory(userRepositoryProvider, printRepositoryProvider, schedulerProvider);
  }

  /**
   * Parameter order must match the constructor, because get passes the resolved values in exactly
   * this order.
   */
  public static GetPrintRecipientCacheUseCase newInstance(AuthRepository userRepository,
      PrintRepository printRepository, BaseSchedulerProvider schedulerProvider) {
    return new GetPrintRecipientCacheUseCase(userRepository, printRepository, schedulerProvider);
  }
}
