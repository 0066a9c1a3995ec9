/*
 * Dagger factory producing GetTermAndCondUseCase from a UserRepository provider and a scheduler
 * provider. The providers are captured once at construction. Each get() reads them again and
 * delegates to newInstance, which constructs a new use case.
 */
package com.veldatix.android.domain.usecase;

import com.veldatix.android.core.scheduler.BaseSchedulerProvider;
import com.veldatix.android.data.repository.UserRepository;

public final class GetTermAndCondUseCaseFactory implements dagger.internal.Factory<GetTermAndCondUseCase> {
  public final javax.inject.Provider<UserRepository> repositoryProvider;

  public final javax.inject.Provider<BaseSchedulerProvider> schedulerProvider;

  public GetTermAndCondUseCaseFactory(javax.inject.Provider<UserRepository> repositoryProvider,
      javax.inject.Provider<BaseSchedulerProvider> schedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public GetTermAndCondUseCase get() {
    return newInstance(repositoryProvider.get(), schedulerProvider.get());
  }

  /**
   * Static alternative to the constructor that does no checking, so a null provider fails only
   * when get() calls it.
   */
  public static GetTermAndCondUseCaseFactory create(javax.inject.Provider<UserRepository> repositoryProvider,
      javax.inject.Provider<BaseSchedulerProvider> schedulerProvider) {
    return new GetTermAndCondUseCaseFactory(repositoryProvider, schedulerProvider);
  }

  public static GetTermAndCondUseCase newInstance(UserRepository repository,
      BaseSchedulerProvider schedulerProvider) {
    return new GetTermAndCondUseCase(repository, schedulerProvider);
  }
}
