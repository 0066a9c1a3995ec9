package com.veldatix.android.domain.usecase.print;

import com.veldatix.android.core.scheduler.BaseSchedulerProvider;
import com.veldatix.android.data.repository.PrintRepository;
import gh.a_2;
import hg.d_2;

/**
 * Builds GetPrintProvincesUseCase from a PrintRepository and a BaseSchedulerProvider. The fields
 * are final, so the sources are fixed after construction.
 */
public final class PrintRecipientListUseCaseFactory implements d_2<GetPrintProvincesUseCase> {
  public final a_2<PrintRepository> repositoryProvider;
  public final a_2<BaseSchedulerProvider> schedulerProvider;

  public PrintRecipientListUseCaseFactory(a_2<PrintRepository> repositoryProvider, a_2<BaseSchedulerProvider> schedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * Each call yields a distinct GetPrintProvincesUseCase, reading the repository first and the
   * scheduler second.
   */
  @Override
  public GetPrintProvincesUseCase get() {
    return newInstance(repositoryProvider.get(), schedulerProvider.get());
  }

  public static PrintRecipientListUseCaseFactory create(a_2<PrintRepository> repositoryProvider, a_2<BaseSchedulerProvider> schedulerProvider) {
    return new PrintRecipientListUseCaseFactory(repositoryProvider, schedulerProvider);
  }

  /**
   * Static path for callers already holding both dependencies.
   */
  public static GetPrintProvincesUseCase newInstance(PrintRepository printRepository,
      BaseSchedulerProvider schedulerProvider) {
    return new GetPrintProvincesUseCase(printRepository, schedulerProvider);
  }
}
