/*
 * Produces GetMainOrderItemsUseCase objects through Dagger's Factory contract. get() resolves the
 * repository and scheduler providers, then hands both values to newInstance, which calls the
 * constructor. No instance is cached here, so every get() call builds a new use case.
 */
package com.veldatix.android.domain.usecase.mainorder;

import com.veldatix.android.core.scheduler.BaseSchedulerProvider;
import com.veldatix.android.data.repository.MainOrderRepository;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class CancelMainOrderUseCaseFactory implements Factory<GetMainOrderItemsUseCase> {
  public final Provider<MainOrderRepository> repositoryProvider;
  public final Provider<BaseSchedulerProvider> schedulerProvider;

  public CancelMainOrderUseCaseFactory(Provider<MainOrderRepository> repositoryProvider, Provider<BaseSchedulerProvider> schedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public GetMainOrderItemsUseCase get() {
    // Java evaluates arguments left to right, so the repository provider is resolved before the
    // scheduler provider.
    return newInstance(repositoryProvider.get(), schedulerProvider.get());
  }

  public static CancelMainOrderUseCaseFactory create(Provider<MainOrderRepository> repositoryProvider, Provider<BaseSchedulerProvider> schedulerProvider) {
    return new CancelMainOrderUseCaseFactory(repositoryProvider, schedulerProvider);
  }

  public static GetMainOrderItemsUseCase newInstance(MainOrderRepository repository, BaseSchedulerProvider schedulerProvider) {
    return new GetMainOrderItemsUseCase(repository, schedulerProvider);
  }
}
