package com.veldatix.android.domain.usecase.print;

import com.veldatix.android.core.scheduler.BaseSchedulerProvider;
import com.veldatix.android.data.repository.PrintRepository;

import gh.a_2;
import hg.d_2;

/**
 * Produces GetPrintTypesUseCase (plural). Do not confuse it with GetPrintTypeUseCase, which is
 * built by PrintPreviewUseCaseFactory2.
 */
public final class PrintStatusUseCaseFactory2 implements d_2<GetPrintTypesUseCase> {
  public final a_2<PrintRepository> printRepositoryProvider;

  public final a_2<BaseSchedulerProvider> schedulerProvider;

  public PrintStatusUseCaseFactory2(a_2<PrintRepository> printRepositoryProvider,
      a_2<BaseSchedulerProvider> schedulerProvider) {
    this.printRepositoryProvider = printRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * Each call fetches both dependencies and returns a new GetPrintTypesUseCase.
   */
  @Override
  public GetPrintTypesUseCase get() {
    return newInstance(printRepositoryProvider.get(), schedulerProvider.get());
  }

  public static PrintStatusUseCaseFactory2 create(
      a_2<PrintRepository> printRepositoryProvider,
      a_2<BaseSchedulerProvider> schedulerProvider) {
    return new PrintStatusUseCaseFactory2(printRepositoryProvider, schedulerProvider);
  }

  /**
   * Argument order must match the GetPrintTypesUseCase constructor: repository first, scheduler
   * second.
   */
  public static GetPrintTypesUseCase newInstance(PrintRepository printRepository,
      BaseSchedulerProvider schedulerProvider) {
    return new GetPrintTypesUseCase(printRepository, schedulerProvider);
  }
}
