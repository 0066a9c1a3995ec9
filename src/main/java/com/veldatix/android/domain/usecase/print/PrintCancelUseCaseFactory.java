package com.veldatix.android.domain.usecase.print;

import com.veldatix.android.core.scheduler.BaseSchedulerProvider;
import com.veldatix.android.data.repository.PrintRepository;
import gh.a_2;
import hg.d_2;

/**
 * Builds GetPrintHistoryUseCase from a PrintRepository and a BaseSchedulerProvider. Both fields
 * are final and are read only inside get().
 */
public final class PrintCancelUseCaseFactory implements d_2<GetPrintHistoryUseCase> {
  public final a_2<PrintRepository> repositoryProvider;
  public final a_2<BaseSchedulerProvider> schedulerProvider;

  public PrintCancelUseCaseFactory(a_2<PrintRepository> repositoryProvider, a_2<BaseSchedulerProvider> schedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * A new GetPrintHistoryUseCase is returned on every call. The repository is fetched before the
   * scheduler.
   */
  @Override
  public GetPrintHistoryUseCase get() {
    return newInstance(repositoryProvider.get(), schedulerProvider.get());
  }

  public static PrintCancelUseCaseFactory create(a_2<PrintRepository> repositoryProvider, a_2<BaseSchedulerProvider> schedulerProvider) {
    return new PrintCancelUseCaseFactory(repositoryProvider, schedulerProvider);
  }

  /**
   * Builds directly from supplied dependencies, without factory state.
   */
  public static GetPrintHistoryUseCase newInstance(PrintRepository printRepository,
      BaseSchedulerProvider schedulerProvider) {
    return new GetPrintHistoryUseCase(printRepository, schedulerProvider);
  }
}
