/*
 * Creates SetSelectedPrintTypeUseCase instances for Dagger. The constructor and create only store
 * a print repository provider and a scheduler provider. get() resolves both when called and hands
 * them to newInstance, which constructs and returns a new use case each time.
 */
package com.veldatix.android.domain.usecase.print;

import com.veldatix.android.core.scheduler.BaseSchedulerProvider;
import com.veldatix.android.data.repository.PrintRepository;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class PrintReceiptUseCaseFactory implements Factory<SetSelectedPrintTypeUseCase> {
  public final Provider<PrintRepository> repositoryProvider;
  public final Provider<BaseSchedulerProvider> schedulerProvider;

  public PrintReceiptUseCaseFactory(Provider<PrintRepository> repositoryProvider, Provider<BaseSchedulerProvider> schedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public SetSelectedPrintTypeUseCase get() {
    // Each provider is queried once per call, repository before scheduler.
    return newInstance(repositoryProvider.get(), schedulerProvider.get());
  }

  public static PrintReceiptUseCaseFactory create(Provider<PrintRepository> repositoryProvider, Provider<BaseSchedulerProvider> schedulerProvider) {
    return new PrintReceiptUseCaseFactory(repositoryProvider, schedulerProvider);
  }

  public static SetSelectedPrintTypeUseCase newInstance(PrintRepository printRepository,
      BaseSchedulerProvider schedulerProvider) {
    return new SetSelectedPrintTypeUseCase(printRepository, schedulerProvider);
  }
}
