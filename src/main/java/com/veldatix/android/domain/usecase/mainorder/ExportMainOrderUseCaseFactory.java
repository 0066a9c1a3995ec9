/*
 * Produces EnableUseCreditUseCase objects for Dagger from a repository provider and a scheduler
 * provider. get() asks both providers for a value and sends them to newInstance. create and the
 * public constructor only store the providers, so nothing is resolved until get() runs.
 */
package com.veldatix.android.domain.usecase.mainorder;

import com.veldatix.android.core.scheduler.BaseSchedulerProvider;
import com.veldatix.android.data.repository.MainOrderRepository;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ExportMainOrderUseCaseFactory implements Factory<EnableUseCreditUseCase> {
  /**
   * Public and final: assigned once in the constructor and read on every get().
   */
  public final Provider<MainOrderRepository> repositoryProvider;
  public final Provider<BaseSchedulerProvider> schedulerProvider;

  public ExportMainOrderUseCaseFactory(Provider<MainOrderRepository> repositoryProvider, Provider<BaseSchedulerProvider> schedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public EnableUseCreditUseCase get() {
    return newInstance(repositoryProvider.get(), schedulerProvider.get());
  }

  public static ExportMainOrderUseCaseFactory create(Provider<MainOrderRepository> repositoryProvider, Provider<BaseSchedulerProvider> schedulerProvider) {
    return new ExportMainOrderUseCaseFactory(repositoryProvider, schedulerProvider);
  }

  public static EnableUseCreditUseCase newInstance(MainOrderRepository repository, BaseSchedulerProvider schedulerProvider) {
    return new EnableUseCreditUseCase(repository, schedulerProvider);
  }
}
