package com.veldatix.android.domain.usecase.print;

import com.veldatix.android.core.scheduler.BaseSchedulerProvider;
import com.veldatix.android.data.repository.PrintRepository;
import gh.a_2;
import hg.d_2;

/**
 * Builds CheckoutPrintUseCase from a PrintRepository and a BaseSchedulerProvider. Both fields are
 * final and are read only inside get().
 */
public final class PrintPreviewUseCaseFactory implements d_2<CheckoutPrintUseCase> {
  public final a_2<PrintRepository> repositoryProvider;
  public final a_2<BaseSchedulerProvider> schedulerProvider;

  public PrintPreviewUseCaseFactory(a_2<PrintRepository> repositoryProvider, a_2<BaseSchedulerProvider> schedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * Every call yields a new CheckoutPrintUseCase. The repository is fetched before the scheduler.
   */
  @Override
  public CheckoutPrintUseCase get() {
    return newInstance(repositoryProvider.get(), schedulerProvider.get());
  }

  public static PrintPreviewUseCaseFactory create(a_2<PrintRepository> repositoryProvider, a_2<BaseSchedulerProvider> schedulerProvider) {
    return new PrintPreviewUseCaseFactory(repositoryProvider, schedulerProvider);
  }

  /**
   * Builds directly from supplied dependencies, without factory state.
   */
  public static CheckoutPrintUseCase newInstance(PrintRepository printRepository,
      BaseSchedulerProvider schedulerProvider) {
    return new CheckoutPrintUseCase(printRepository, schedulerProvider);
  }
}
