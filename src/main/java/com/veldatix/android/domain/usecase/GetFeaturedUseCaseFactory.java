/*
 * Dagger factory that creates GetFeaturedUseCase from a ProductRepository provider and a scheduler
 * provider. The constructor and create only store the providers. get() resolves them and calls
 * newInstance, which constructs a fresh use case each time.
 */
package com.veldatix.android.domain.usecase;

import com.veldatix.android.core.scheduler.BaseSchedulerProvider;
import com.veldatix.android.data.repository.ProductRepository;

public final class GetFeaturedUseCaseFactory implements dagger.internal.Factory<GetFeaturedUseCase> {
  public final javax.inject.Provider<ProductRepository> repositoryProvider;

  public final javax.inject.Provider<BaseSchedulerProvider> schedulerProvider;

  public GetFeaturedUseCaseFactory(javax.inject.Provider<ProductRepository> repositoryProvider,
      javax.inject.Provider<BaseSchedulerProvider> schedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * Both providers are queried on every call, so any sharing of the repository is decided by the
   * provider, not here.
   */
  @Override
  public GetFeaturedUseCase get() {
    return newInstance(repositoryProvider.get(), schedulerProvider.get());
  }

  public static GetFeaturedUseCaseFactory create(javax.inject.Provider<ProductRepository> repositoryProvider,
      javax.inject.Provider<BaseSchedulerProvider> schedulerProvider) {
    return new GetFeaturedUseCaseFactory(repositoryProvider, schedulerProvider);
  }

  public static GetFeaturedUseCase newInstance(ProductRepository repository,
      BaseSchedulerProvider schedulerProvider) {
    return new GetFeaturedUseCase(repository, schedulerProvider);
  }
}
