package com.veldatix.android.domain.usecase.print;

import com.veldatix.android.core.scheduler.BaseSchedulerProvider;
import com.veldatix.android.data.repository.PrintRepository;
import gh.a_2;
import hg.d_2;

/**
 * Builds GetPrintCountsUseCase from a PrintRepository and a BaseSchedulerProvider. The two final
 * fields are the only state this class holds.
 */
public final class PrintCopiesUseCaseFactory implements d_2<GetPrintCountsUseCase> {
  public final a_2<PrintRepository> repositoryProvider;
  public final a_2<BaseSchedulerProvider> schedulerProvider;

  public PrintCopiesUseCaseFactory(a_2<PrintRepository> repositoryProvider, a_2<BaseSchedulerProvider> schedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * Reads both fields again on each call and returns a fresh GetPrintCountsUseCase, repository
   * before scheduler.
   */
  @Override
  public GetPrintCountsUseCase get() {
    return newInstance(repositoryProvider.get(), schedulerProvider.get());
  }

  public static PrintCopiesUseCaseFactory create(a_2<PrintRepository> repositoryProvider, a_2<BaseSchedulerProvider> schedulerProvider) {
    return new PrintCopiesUseCaseFactory(repositoryProvider, schedulerProvider);
  }

  /**
   * Static and stateless, so it can be called without a factory instance.
   */
  public static GetPrintCountsUseCase newInstance(PrintRepository printRepository,
      BaseSchedulerProvider schedulerProvider) {
    return new GetPrintCountsUseCase(printRepository, schedulerProvider);
  }
}
