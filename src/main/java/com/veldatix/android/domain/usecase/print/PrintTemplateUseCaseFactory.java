/*
 * Produces CalculatePrintUseCase objects for Dagger. The factory stores a print repository
 * provider and a scheduler provider. get() resolves both, repository first, and forwards them to
 * newInstance, which runs the constructor, so each get() yields a new CalculatePrintUseCase.
 */
package com.veldatix.android.domain.usecase.print;

import com.veldatix.android.core.scheduler.BaseSchedulerProvider;
import com.veldatix.android.data.repository.PrintRepository;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class PrintTemplateUseCaseFactory implements Factory<CalculatePrintUseCase> {
  /**
   * Read on every get(); the factory never holds resolved values.
   */
  public final Provider<PrintRepository> repositoryProvider;
  public final Provider<BaseSchedulerProvider> schedulerProvider;

  public PrintTemplateUseCaseFactory(Provider<PrintRepository> repositoryProvider, Provider<BaseSchedulerProvider> schedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public CalculatePrintUseCase get() {
    return newInstance(repositoryProvider.get(), schedulerProvider.get());
  }

  /**
   * Only wraps the providers; no use case is built here.
   */
  public static PrintTemplateUseCaseFactory create(Provider<PrintRepository> repositoryProvider, Provider<BaseSchedulerProvider> schedulerProvider) {
    return new PrintTemplateUseCaseFactory(repositoryProvider, schedulerProvider);
  }

  public static CalculatePrintUseCase newInstance(PrintRepository printRepository,
      BaseSchedulerProvider schedulerProvider) {
    return new CalculatePrintUseCase(printRepository, schedulerProvider);
  }
}
