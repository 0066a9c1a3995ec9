/*
 * Builds UpdateProfileUseCase objects from an AuthRepository provider, an AppPreferences provider
 * held in userRepositoryProvider, and a scheduler provider. The constructor and create store the
 * three unchanged. They are resolved only when get() runs and are passed to newInstance, which is
 * the one place that calls the use case constructor.
 */
package com.veldatix.android.domain.usecase.user;

import com.veldatix.android.core.scheduler.BaseSchedulerProvider;
import com.veldatix.android.data.repository.AppPreferences;
import com.veldatix.android.data.repository.AuthRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class UpdateProfileUseCaseFactory implements Factory<UpdateProfileUseCase> {
  public final Provider<AuthRepository> repositoryProvider;

  public final Provider<AppPreferences> userRepositoryProvider;

  public final Provider<BaseSchedulerProvider> schedulerProvider;

  public UpdateProfileUseCaseFactory(Provider<AuthRepository> repositoryProvider,
      Provider<AppPreferences> userRepositoryProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public UpdateProfileUseCase get() {
    // Each call queries all three providers again, so the returned use case gets whatever
    // instances those bindings yield at that moment.
    return newInstance(repositoryProvider.get(), userRepositoryProvider.get(), schedulerProvider.get());
  }

  public static UpdateProfileUseCaseFactory create(Provider<AuthRepository> repositoryProvider,
      Provider<AppPreferences> userRepositoryProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
    return new UpdateProfileUseCaseFactory(repositoryProvider, userRepositoryProvider, schedulerProvider);
  }

  /**
   * Parameter order is repository, preferences, scheduler, matching the constructor call.
   */
  public static UpdateProfileUseCase newInstance(AuthRepository repository,
      AppPreferences userRepository, BaseSchedulerProvider schedulerProvider) {
    return new UpdateProfileUseCase(repository, userRepository, schedulerProvider);
  }
}
