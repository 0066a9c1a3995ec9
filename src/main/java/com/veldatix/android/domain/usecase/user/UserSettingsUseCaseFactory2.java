/*
 * Builds ConnectFacebookUseCase objects from an AuthRepository provider and a scheduler provider.
 * get() resolves both providers on every call and hands the values to newInstance, the only place
 * in this class that calls the use case constructor.
 */
package com.veldatix.android.domain.usecase.user;

import com.veldatix.android.core.scheduler.BaseSchedulerProvider;
import com.veldatix.android.data.repository.AuthRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class UserSettingsUseCaseFactory2 implements Factory<ConnectFacebookUseCase> {
  public final Provider<AuthRepository> repositoryProvider;

  public final Provider<BaseSchedulerProvider> schedulerProvider;

  public UserSettingsUseCaseFactory2(Provider<AuthRepository> repositoryProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ConnectFacebookUseCase get() {
    // No instance is cached, so every call yields a new use case built from freshly looked-up
    // dependencies.
    return newInstance(repositoryProvider.get(), schedulerProvider.get());
  }

  public static UserSettingsUseCaseFactory2 create(Provider<AuthRepository> repositoryProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
    return new UserSettingsUseCaseFactory2(repositoryProvider, schedulerProvider);
  }

  public static ConnectFacebookUseCase newInstance(AuthRepository repository,
      BaseSchedulerProvider schedulerProvider) {
    return new ConnectFacebookUseCase(repository, schedulerProvider);
  }
}
