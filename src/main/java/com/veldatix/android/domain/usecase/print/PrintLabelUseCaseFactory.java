/*
 * Builds GetPrintCitiesUseCase instances for Dagger. The factory holds providers for the print
 * repository and the scheduler provider. get() resolves both in argument order and calls
 * newInstance, which invokes the GetPrintCitiesUseCase constructor and returns the new object.
 */
package com.veldatix.android.domain.usecase.print;

import com.veldatix.android.core.scheduler.BaseSchedulerProvider;
import com.veldatix.android.data.repository.PrintRepository;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class PrintLabelUseCaseFactory implements Factory<GetPrintCitiesUseCase> {
  public final Provider<PrintRepository> repositoryProvider;
  public final Provider<BaseSchedulerProvider> schedulerProvider;

  public PrintLabelUseCaseFactory(Provider<PrintRepository> repositoryProvider, Provider<BaseSchedulerProvider> schedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public GetPrintCitiesUseCase get() {
    return newInstance(repositoryProvider.get(), schedulerProvider.get());
  }

  public static PrintLabelUseCaseFactory create(Provider<PrintRepository> repositoryProvider, Provider<BaseSchedulerProvider> schedulerProvider) {
    return new PrintLabelUseCaseFactory(repositoryProvider, schedulerProvider);
  }

  /**
   * get() routes through this method, so a change to the use case constructor needs only this call
   * updated.
   */
  public static GetPrintCitiesUseCase newInstance(PrintRepository printRepository,
      BaseSchedulerProvider schedulerProvider) {
    return new GetPrintCitiesUseCase(printRepository, schedulerProvider);
  }
}
