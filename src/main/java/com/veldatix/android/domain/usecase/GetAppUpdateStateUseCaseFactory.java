/*
 * Dagger factory producing GetAppUpdateStateUseCase from a UserRepository provider and a scheduler
 * provider. create wraps the constructor, and get() asks each provider for a value and passes both
 * to newInstance. newInstance calls the use case constructor, giving a new object on each call.
 */
package com.veldatix.android.domain.usecase;

import com.veldatix.android.core.scheduler.BaseSchedulerProvider;
import com.veldatix.android.data.repository.UserRepository;

public final class GetAppUpdateStateUseCaseFactory implements dagger.internal.Factory<GetAppUpdateStateUseCase> {
  public final javax.inject.Provider<UserRepository> repositoryProvider;

  public final javax.inject.Provider<BaseSchedulerProvider> schedulerProvider;

  public GetAppUpdateStateUseCaseFactory(javax.inject.Provider<UserRepository> repositoryProvider,
      javax.inject.Provider<BaseSchedulerProvider> schedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public GetAppUpdateStateUseCase get() {
    return newInstance(repositoryProvider.get(), schedulerProvider.get());
  }

  public static GetAppUpdateStateUseCaseFactory create(javax.inject.Provider<UserRepository> repositoryProvider,
      javax.inject.Provider<BaseSchedulerProvider> schedulerProvider) {
    return new GetAppUpdateStateUseCaseFactory(repositoryProvider, schedulerProvider);
  }

  /**
   * Takes resolved values rather than javax.inject providers, in constructor order: the
   * repository, then the scheduler provider.
   */
  public static GetAppUpdateStateUseCase newInstance(UserRepository repository,
      BaseSchedulerProvider schedulerProvider) {
    return new GetAppUpdateStateUseCase(repository, schedulerProvider);
  }
}
