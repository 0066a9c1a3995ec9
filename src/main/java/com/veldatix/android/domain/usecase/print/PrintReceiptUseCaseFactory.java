package com.veldatix.android.domain.usecase.print;

import com.veldatix.android.core.scheduler.BaseSchedulerProvider;
import com.veldatix.android.data.repository.PrintRepository;
import gh.a_2;
import hg.d_2;

/**
 * Builds SetSelectedPrintTypeUseCase from a PrintRepository and a BaseSchedulerProvider. The
 * fields are final, so the sources cannot change after construction.
 */
public final class PrintReceiptUseCaseFactory implements d_2<SetSelectedPrintTypeUseCase> {
  public final a_2<PrintRepository> repositoryProvider;
  public final a_2<BaseSchedulerProvider> schedulerProvider;

  public PrintReceiptUseCaseFactory(a_2<PrintRepository> repositoryProvider, a_2<BaseSchedulerProvider> schedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * Each call produces a distinct SetSelectedPrintTypeUseCase, reading the repository first and
   * the scheduler second.
   */
  @Override
  public SetSelectedPrintTypeUseCase get() {
    return newInstance(repositoryProvider.get(), schedulerProvider.get());
  }

  public static PrintReceiptUseCaseFactory create(a_2<PrintRepository> repositoryProvider, a_2<BaseSchedulerProvider> schedulerProvider) {
    return new PrintReceiptUseCaseFactory(repositoryProvider, schedulerProvider);
  }

  /**
   * Static path for callers that already hold both dependencies.
   */
  public static SetSelectedPrintTypeUseCase newInstance(PrintRepository printRepository,
      BaseSchedulerProvider schedulerProvider) {
    return new SetSelectedPrintTypeUseCase(printRepository, schedulerProvider);
  }
}
