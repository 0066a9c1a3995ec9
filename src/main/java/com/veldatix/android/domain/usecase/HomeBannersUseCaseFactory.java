/*
 * Dagger factory that builds HomeBannersUseCase from a UserRepository provider and a scheduler
 * provider. get() resolves both providers and hands the values to newInstance, which calls the use
 * case constructor. Each call yields a new object and nothing is cached.
 */
package com.veldatix.android.domain.usecase;

import com.veldatix.android.core.scheduler.BaseSchedulerProvider;
import com.veldatix.android.data.repository.UserRepository;

public final class HomeBannersUseCaseFactory implements dagger.internal.Factory<HomeBannersUseCase> {
  public final javax.inject.Provider<UserRepository> repositoryProvider;

  /**
   * Called once per get(), so which scheduler object each use case receives depends on how this
   * provider is scoped.
   */
  public final javax.inject.Provider<BaseSchedulerProvider> schedulerProvider;

  public HomeBannersUseCaseFactory(javax.inject.Provider<UserRepository> repositoryProvider,
      javax.inject.Provider<BaseSchedulerProvider> schedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public HomeBannersUseCase get() {
    return newInstance(repositoryProvider.get(), schedulerProvider.get());
  }

  public static HomeBannersUseCaseFactory create(javax.inject.Provider<UserRepository> repositoryProvider,
      javax.inject.Provider<BaseSchedulerProvider> schedulerProvider) {
    return new HomeBannersUseCaseFactory(repositoryProvider, schedulerProvider);
  }

  public static HomeBannersUseCase newInstance(UserRepository repository,
      BaseSchedulerProvider schedulerProvider) {
    return new HomeBannersUseCase(repository, schedulerProvider);
  }
}
