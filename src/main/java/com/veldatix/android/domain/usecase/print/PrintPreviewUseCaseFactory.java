/*
 * Supplies CheckoutPrintUseCase objects via Dagger's Factory contract. A print repository provider
 * and a scheduler provider are stored unresolved. Each get() call resolves them and passes the
 * results to newInstance, so every request yields a new CheckoutPrintUseCase.
 */
package com.veldatix.android.domain.usecase.print;

import com.veldatix.android.core.scheduler.BaseSchedulerProvider;
import com.veldatix.android.data.repository.PrintRepository;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class PrintPreviewUseCaseFactory implements Factory<CheckoutPrintUseCase> {
  public final Provider<PrintRepository> repositoryProvider;
  public final Provider<BaseSchedulerProvider> schedulerProvider;

  public PrintPreviewUseCaseFactory(Provider<PrintRepository> repositoryProvider, Provider<BaseSchedulerProvider> schedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public CheckoutPrintUseCase get() {
    // Repository first, scheduler second, matching the newInstance parameter order.
    return newInstance(repositoryProvider.get(), schedulerProvider.get());
  }

  public static PrintPreviewUseCaseFactory create(Provider<PrintRepository> repositoryProvider, Provider<BaseSchedulerProvider> schedulerProvider) {
    return new PrintPreviewUseCaseFactory(repositoryProvider, schedulerProvider);
  }

  public static CheckoutPrintUseCase newInstance(PrintRepository printRepository,
      BaseSchedulerProvider schedulerProvider) {
    return new CheckoutPrintUseCase(printRepository, schedulerProvider);
  }
}
