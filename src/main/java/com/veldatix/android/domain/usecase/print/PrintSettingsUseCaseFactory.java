/*
 * Supplies GetPrintDistrictsUseCase instances through Dagger's Factory interface. create or the
 * constructor captures a print repository provider and a scheduler provider. get() resolves them
 * and delegates to newInstance, producing a new use case per call.
 */
package com.veldatix.android.domain.usecase.print;

import com.veldatix.android.core.scheduler.BaseSchedulerProvider;
import com.veldatix.android.data.repository.PrintRepository;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class PrintSettingsUseCaseFactory implements Factory<GetPrintDistrictsUseCase> {
  public final Provider<PrintRepository> repositoryProvider;
  public final Provider<BaseSchedulerProvider> schedulerProvider;

  public PrintSettingsUseCaseFactory(Provider<PrintRepository> repositoryProvider, Provider<BaseSchedulerProvider> schedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public GetPrintDistrictsUseCase get() {
    return newInstance(repositoryProvider.get(), schedulerProvider.get());
  }

  public static PrintSettingsUseCaseFactory create(Provider<PrintRepository> repositoryProvider, Provider<BaseSchedulerProvider> schedulerProvider) {
    return new PrintSettingsUseCaseFactory(repositoryProvider, schedulerProvider);
  }

  /**
   * Holds the only call to the GetPrintDistrictsUseCase constructor, shared by get() and direct
   * callers.
   */
  public static GetPrintDistrictsUseCase newInstance(PrintRepository printRepository,
      BaseSchedulerProvider schedulerProvider) {
    return new GetPrintDistrictsUseCase(printRepository, schedulerProvider);
  }
}
