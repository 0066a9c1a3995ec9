/*
 * Produces GetPrintTypesUseCase objects for Dagger from a PrintRepository provider and a scheduler
 * provider, which get resolves each time before calling the constructor through newInstance.
 */
package com.veldatix.android.domain.usecase.print;

import com.veldatix.android.core.scheduler.BaseSchedulerProvider;
import com.veldatix.android.data.repository.PrintRepository;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class PrintStatusUseCaseFactory2 implements Factory<GetPrintTypesUseCase> {
  /**
   * The provider, not the repository, is stored, so the repository lookup is deferred until get
   * runs.
   */
  public final Provider<PrintRepository> printRepositoryProvider;

  public final Provider<BaseSchedulerProvider> schedulerProvider;

  public PrintStatusUseCaseFactory2(Provider<PrintRepository> printRepositoryProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
    this.printRepositoryProvider = printRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public GetPrintTypesUseCase get() {
    return newInstance(printRepositoryProvider.get(), schedulerProvider.get());
  }

  /**
   * Only wraps the given providers; nothing is resolved until get is called.
   */
  public static PrintStatusUseCaseFactory2 create(
      Provider<PrintRepository> printRepositoryProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
    return new PrintStatusUseCaseFactory2(printRepositoryProvider, schedulerProvider);
  }

  public static GetPrintTypesUseCase newInstance(PrintRepository printRepository,
      BaseSchedulerProvider schedulerProvider) {
    return new GetPrintTypesUseCase(printRepository, schedulerProvider);
  }
}
