/*
 * Builds GetPrintOrderUseCase objects for Dagger from a PrintRepository provider and a
 * BaseSchedulerProvider provider, resolving both on every get call and passing them through
 * newInstance to the constructor.
 */
package com.veldatix.android.domain.usecase.print;

import com.veldatix.android.core.scheduler.BaseSchedulerProvider;
import com.veldatix.android.data.repository.PrintRepository;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class PrintJobUseCaseFactory2 implements Factory<GetPrintOrderUseCase> {
  public final Provider<PrintRepository> printRepositoryProvider;

  public final Provider<BaseSchedulerProvider> schedulerProvider;

  public PrintJobUseCaseFactory2(Provider<PrintRepository> printRepositoryProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
    this.printRepositoryProvider = printRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public GetPrintOrderUseCase get() {
    // No instance is kept between calls, so two calls give two distinct use case objects, even
    // when the providers hand back the same repository and scheduler.
    return newInstance(printRepositoryProvider.get(), schedulerProvider.get());
  }

  public static PrintJobUseCaseFactory2 create(Provider<PrintRepository> printRepositoryProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
    return new PrintJobUseCaseFactory2(printRepositoryProvider, schedulerProvider);
  }

  public static GetPrintOrderUseCase newInstance(PrintRepository printRepository,
      BaseSchedulerProvider schedulerProvider) {
    return new GetPrintOrderUseCase(printRepository, schedulerProvider);
  }
}
