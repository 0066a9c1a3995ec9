/*
 * Builds CheckIsLoggedInUseCase objects from an AppPreferences provider, held in
 * userRepositoryProvider, and a scheduler provider. Each get() resolves both providers in that
 * order and passes the results to newInstance, which both the injected path and direct callers
 * use.
 */
package com.veldatix.android.domain.usecase.user;

import com.veldatix.android.core.scheduler.BaseSchedulerProvider;
import com.veldatix.android.data.repository.AppPreferences;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CheckIsLoggedInUseCaseFactory implements Factory<CheckIsLoggedInUseCase> {
  public final Provider<AppPreferences> userRepositoryProvider;

  public final Provider<BaseSchedulerProvider> schedulerProvider;

  public CheckIsLoggedInUseCaseFactory(Provider<AppPreferences> userRepositoryProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public CheckIsLoggedInUseCase get() {
    return newInstance(userRepositoryProvider.get(), schedulerProvider.get());
  }

  public static CheckIsLoggedInUseCaseFactory create(
      Provider<AppPreferences> userRepositoryProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
    return new CheckIsLoggedInUseCaseFactory(userRepositoryProvider, schedulerProvider);
  }

  /**
   * Takes already-resolved values, so callers outside injection can build the use case without
   * providers; preferences come first, scheduler second.
   */
  public static CheckIsLoggedInUseCase newInstance(AppPreferences userRepository,
      BaseSchedulerProvider schedulerProvider) {
    return new CheckIsLoggedInUseCase(userRepository, schedulerProvider);
  }
}
