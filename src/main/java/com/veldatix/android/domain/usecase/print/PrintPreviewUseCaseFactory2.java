package com.veldatix.android.domain.usecase.print;

import com.veldatix.android.core.scheduler.BaseSchedulerProvider;
import com.veldatix.android.data.repository.PrintRepository;

import gh.a_2;
import hg.d_2;

/**
 * Produces GetPrintTypeUseCase (singular), which is a different type from the GetPrintTypesUseCase
 * built by PrintStatusUseCaseFactory2.
 */
public final class PrintPreviewUseCaseFactory2 implements d_2<GetPrintTypeUseCase> {
  public final a_2<PrintRepository> printRepositoryProvider;

  public final a_2<BaseSchedulerProvider> schedulerProvider;

  public PrintPreviewUseCaseFactory2(a_2<PrintRepository> printRepositoryProvider,
      a_2<BaseSchedulerProvider> schedulerProvider) {
    this.printRepositoryProvider = printRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * Each call fetches both dependencies and returns a new GetPrintTypeUseCase.
   */
  @Override
  public GetPrintTypeUseCase get() {
    return newInstance(printRepositoryProvider.get(), schedulerProvider.get());
  }

  public static PrintPreviewUseCaseFactory2 create(
      a_2<PrintRepository> printRepositoryProvider,
      a_2<BaseSchedulerProvider> schedulerProvider) {
    return new PrintPreviewUseCaseFactory2(printRepositoryProvider, schedulerProvider);
  }

  /**
   * The parameter types are distinct, so a reordered argument list fails to compile instead of
   * wiring the wrong object.
   */
  public static GetPrintTypeUseCase newInstance(PrintRepository printRepository,
      BaseSchedulerProvider schedulerProvider) {
    return new GetPrintTypeUseCase(printRepository, schedulerProvider);
  }
}
