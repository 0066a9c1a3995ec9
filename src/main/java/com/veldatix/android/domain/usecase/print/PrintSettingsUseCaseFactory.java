package com.veldatix.android.domain.usecase.print;

import com.veldatix.android.core.scheduler.BaseSchedulerProvider;
import com.veldatix.android.data.repository.PrintRepository;
import gh.a_2;
import hg.d_2;

/**
 * Builds GetPrintDistrictsUseCase from a PrintRepository and a BaseSchedulerProvider. Both fields
 * are final and are read only inside get().
 */
public final class PrintSettingsUseCaseFactory implements d_2<GetPrintDistrictsUseCase> {
  public final a_2<PrintRepository> repositoryProvider;
  public final a_2<BaseSchedulerProvider> schedulerProvider;

  public PrintSettingsUseCaseFactory(a_2<PrintRepository> repositoryProvider, a_2<BaseSchedulerProvider> schedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * Every call returns a new GetPrintDistrictsUseCase. The repository is fetched before the
   * scheduler.
   */
  @Override
  public GetPrintDistrictsUseCase get() {
    return newInstance(repositoryProvider.get(), schedulerProvider.get());
  }

  public static PrintSettingsUseCaseFactory create(a_2<PrintRepository> repositoryProvider, a_2<BaseSchedulerProvider> schedulerProvider) {
    return new PrintSettingsUseCaseFactory(repositoryProvider, schedulerProvider);
  }

  /**
   * Builds directly from ready dependencies, bypassing the stored fields.
   */
  public static GetPrintDistrictsUseCase newInstance(PrintRepository printRepository,
      BaseSchedulerProvider schedulerProvider) {
    return new GetPrintDistrictsUseCase(printRepository, schedulerProvider);
  }
}
