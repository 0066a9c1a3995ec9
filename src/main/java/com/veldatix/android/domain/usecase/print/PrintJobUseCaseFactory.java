/*
 * Provides InitPrintCartUseCase objects to Dagger from a PrintRepository and a
 * BaseSchedulerProvider. get() reads one value from each stored provider and forwards them to
 * newInstance. Since nothing is cached, every get() returns a separate InitPrintCartUseCase.
 */
package com.veldatix.android.domain.usecase.print;

import com.veldatix.android.core.scheduler.BaseSchedulerProvider;
import com.veldatix.android.data.repository.PrintRepository;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class PrintJobUseCaseFactory implements Factory<InitPrintCartUseCase> {
  public final Provider<PrintRepository> repositoryProvider;
  public final Provider<BaseSchedulerProvider> schedulerProvider;

  public PrintJobUseCaseFactory(Provider<PrintRepository> repositoryProvider, Provider<BaseSchedulerProvider> schedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public InitPrintCartUseCase get() {
    return newInstance(repositoryProvider.get(), schedulerProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor; no provider is resolved yet.
   */
  public static PrintJobUseCaseFactory create(Provider<PrintRepository> repositoryProvider, Provider<BaseSchedulerProvider> schedulerProvider) {
    return new PrintJobUseCaseFactory(repositoryProvider, schedulerProvider);
  }

  public static InitPrintCartUseCase newInstance(PrintRepository printRepository,
      BaseSchedulerProvider schedulerProvider) {
    return new InitPrintCartUseCase(printRepository, schedulerProvider);
  }
}
