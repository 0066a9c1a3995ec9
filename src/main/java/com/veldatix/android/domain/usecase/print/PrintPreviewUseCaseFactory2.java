/*
 * Creates GetPrintTypeUseCase objects for Dagger; get reads a PrintRepository and a scheduler from
 * the two stored providers and sends them through newInstance to the constructor.
 */
package com.veldatix.android.domain.usecase.print;

import com.veldatix.android.core.scheduler.BaseSchedulerProvider;
import com.veldatix.android.data.repository.PrintRepository;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class PrintPreviewUseCaseFactory2 implements Factory<GetPrintTypeUseCase> {
  public final Provider<PrintRepository> printRepositoryProvider;

  public final Provider<BaseSchedulerProvider> schedulerProvider;

  public PrintPreviewUseCaseFactory2(Provider<PrintRepository> printRepositoryProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
    this.printRepositoryProvider = printRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public GetPrintTypeUseCase get() {
    // Java evaluates these arguments left to right, so the repository is resolved first; if its
    // provider throws, the scheduler provider is never called.
    return newInstance(printRepositoryProvider.get(), schedulerProvider.get());
  }

  public static PrintPreviewUseCaseFactory2 create(
      Provider<PrintRepository> printRepositoryProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
    return new PrintPreviewUseCaseFactory2(printRepositoryProvider, schedulerProvider);
  }

  /**
   * Lets a caller that already holds both dependencies build the use case without any provider.
   */
  public static GetPrintTypeUseCase newInstance(PrintRepository printRepository,
      BaseSchedulerProvider schedulerProvider) {
    return new GetPrintTypeUseCase(printRepository, schedulerProvider);
  }
}
