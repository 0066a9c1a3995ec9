/*
 * Supplies GetPrintCountsUseCase instances through Dagger's Factory interface. The factory stores
 * a print repository provider and a scheduler provider. get() resolves both, repository first, and
 * delegates to newInstance, producing a new use case per call.
 */
package com.veldatix.android.domain.usecase.print;

import com.veldatix.android.core.scheduler.BaseSchedulerProvider;
import com.veldatix.android.data.repository.PrintRepository;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class PrintCopiesUseCaseFactory implements Factory<GetPrintCountsUseCase> {
  public final Provider<PrintRepository> repositoryProvider;
  public final Provider<BaseSchedulerProvider> schedulerProvider;

  public PrintCopiesUseCaseFactory(Provider<PrintRepository> repositoryProvider, Provider<BaseSchedulerProvider> schedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public GetPrintCountsUseCase get() {
    return newInstance(repositoryProvider.get(), schedulerProvider.get());
  }

  public static PrintCopiesUseCaseFactory create(Provider<PrintRepository> repositoryProvider, Provider<BaseSchedulerProvider> schedulerProvider) {
    return new PrintCopiesUseCaseFactory(repositoryProvider, schedulerProvider);
  }

  /**
   * Lets callers with resolved dependencies build the use case without going through providers.
   */
  public static GetPrintCountsUseCase newInstance(PrintRepository printRepository,
      BaseSchedulerProvider schedulerProvider) {
    return new GetPrintCountsUseCase(printRepository, schedulerProvider);
  }
}
