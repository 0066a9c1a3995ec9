/*
 * Builds SubmitMainOrderUseCase instances for Dagger. Two providers, one for the main-order
 * repository and one for the scheduler provider, are stored at construction. get() resolves them
 * and delegates to newInstance, so every call produces a fresh use case.
 */
package com.veldatix.android.domain.usecase.mainorder;

import com.veldatix.android.core.scheduler.BaseSchedulerProvider;
import com.veldatix.android.data.repository.MainOrderRepository;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ReorderMainOrderUseCaseFactory implements Factory<SubmitMainOrderUseCase> {
  /**
   * Kept as providers rather than values so resolution happens per get() call, not when the
   * factory is created.
   */
  public final Provider<MainOrderRepository> repositoryProvider;
  public final Provider<BaseSchedulerProvider> schedulerProvider;

  public ReorderMainOrderUseCaseFactory(Provider<MainOrderRepository> repositoryProvider, Provider<BaseSchedulerProvider> schedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public SubmitMainOrderUseCase get() {
    return newInstance(repositoryProvider.get(), schedulerProvider.get());
  }

  public static ReorderMainOrderUseCaseFactory create(Provider<MainOrderRepository> repositoryProvider, Provider<BaseSchedulerProvider> schedulerProvider) {
    return new ReorderMainOrderUseCaseFactory(repositoryProvider, schedulerProvider);
  }

  public static SubmitMainOrderUseCase newInstance(MainOrderRepository repository, BaseSchedulerProvider schedulerProvider) {
    return new SubmitMainOrderUseCase(repository, schedulerProvider);
  }
}
