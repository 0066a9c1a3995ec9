/*
 * Dagger factory for GetProfileUseCase, built on an AuthRepository provider and a scheduler
 * provider. get() resolves both providers and forwards them to newInstance, which calls the use
 * case constructor. No instance is cached, so repeated calls yield distinct objects.
 */
package com.veldatix.android.domain.usecase;

import com.veldatix.android.core.scheduler.BaseSchedulerProvider;
import com.veldatix.android.data.repository.AuthRepository;

public final class GetProfileUseCaseFactory implements dagger.internal.Factory<GetProfileUseCase> {
  public final javax.inject.Provider<AuthRepository> repositoryProvider;

  public final javax.inject.Provider<BaseSchedulerProvider> schedulerProvider;

  public GetProfileUseCaseFactory(javax.inject.Provider<AuthRepository> repositoryProvider,
      javax.inject.Provider<BaseSchedulerProvider> schedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public GetProfileUseCase get() {
    return newInstance(repositoryProvider.get(), schedulerProvider.get());
  }

  public static GetProfileUseCaseFactory create(javax.inject.Provider<AuthRepository> repositoryProvider,
      javax.inject.Provider<BaseSchedulerProvider> schedulerProvider) {
    return new GetProfileUseCaseFactory(repositoryProvider, schedulerProvider);
  }

  /**
   * Takes already resolved dependencies, so it can build the use case without going through any
   * provider.
   */
  public static GetProfileUseCase newInstance(AuthRepository repository,
      BaseSchedulerProvider schedulerProvider) {
    return new GetProfileUseCase(repository, schedulerProvider);
  }
}
