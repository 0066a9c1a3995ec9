package com.veldatix.android.domain.usecase.print;

import com.veldatix.android.core.scheduler.BaseSchedulerProvider;
import com.veldatix.android.data.repository.PrintRepository;

import gh.a_2;
import hg.d_2;

/**
 * Produces GetPrintOrderUseCase from a PrintRepository and a BaseSchedulerProvider.
 */
public final class PrintJobUseCaseFactory2 implements d_2<GetPrintOrderUseCase> {
  public final a_2<PrintRepository> printRepositoryProvider;

  public final a_2<BaseSchedulerProvider> schedulerProvider;

  public PrintJobUseCaseFactory2(a_2<PrintRepository> printRepositoryProvider,
      a_2<BaseSchedulerProvider> schedulerProvider) {
    this.printRepositoryProvider = printRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * Each call fetches both dependencies again and builds a new use case. Nothing is cached here.
   */
  @Override
  public GetPrintOrderUseCase get() {
    return newInstance(printRepositoryProvider.get(), schedulerProvider.get());
  }

  public static PrintJobUseCaseFactory2 create(a_2<PrintRepository> printRepositoryProvider,
      a_2<BaseSchedulerProvider> schedulerProvider) {
    return new PrintJobUseCaseFactory2(printRepositoryProvider, schedulerProvider);
  }

  /**
   * Argument order must match the GetPrintOrderUseCase constructor. The two types differ, so a
   * swap fails to compile.
   */
  public static GetPrintOrderUseCase newInstance(PrintRepository printRepository,
      BaseSchedulerProvider schedulerProvider) {
    return new GetPrintOrderUseCase(printRepository, schedulerProvider);
  }
}
