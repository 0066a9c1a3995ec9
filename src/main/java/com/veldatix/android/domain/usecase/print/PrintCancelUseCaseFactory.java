/*
 * Builds GetPrintHistoryUseCase objects for Dagger from a PrintRepository and a
 * BaseSchedulerProvider. get() resolves the two stored providers and hands the values to
 * newInstance, which calls the constructor. No result is cached, so each get() call returns a new
 * use case.
 */
package com.veldatix.android.domain.usecase.print;

import com.veldatix.android.core.scheduler.BaseSchedulerProvider;
import com.veldatix.android.data.repository.PrintRepository;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class PrintCancelUseCaseFactory implements Factory<GetPrintHistoryUseCase> {
  /**
   * Providers are kept unresolved and read only in get().
   */
  public final Provider<PrintRepository> repositoryProvider;
  public final Provider<BaseSchedulerProvider> schedulerProvider;

  public PrintCancelUseCaseFactory(Provider<PrintRepository> repositoryProvider, Provider<BaseSchedulerProvider> schedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public GetPrintHistoryUseCase get() {
    return newInstance(repositoryProvider.get(), schedulerProvider.get());
  }

  public static PrintCancelUseCaseFactory create(Provider<PrintRepository> repositoryProvider, Provider<BaseSchedulerProvider> schedulerProvider) {
    return new PrintCancelUseCaseFactory(repositoryProvider, schedulerProvider);
  }

  public static GetPrintHistoryUseCase newInstance(PrintRepository printRepository,
      BaseSchedulerProvider schedulerProvider) {
    return new GetPrintHistoryUseCase(printRepository, schedulerProvider);
  }
}
