/*
 * Builds SocialLoginUseCase objects from three providers: an AuthRepository, an AppPreferences
 * held in userRepositoryProvider, and a scheduler. get() resolves them in that order on every call
 * and passes them to newInstance, which alone calls the use case constructor; create is the static
 * route to a factory.
 */
package com.veldatix.android.domain.usecase.user;

import com.veldatix.android.core.scheduler.BaseSchedulerProvider;
import com.veldatix.android.data.repository.AppPreferences;
import com.veldatix.android.data.repository.AuthRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SocialLoginUseCaseFactory implements Factory<SocialLoginUseCase> {
  public final Provider<AuthRepository> repositoryProvider;

  public final Provider<AppPreferences> userRepositoryProvider;

  public final Provider<BaseSchedulerProvider> schedulerProvider;

  public SocialLoginUseCaseFactory(Provider<AuthRepository> repositoryProvider,
      Provider<AppPreferences> userRepositoryProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public SocialLoginUseCase get() {
    // Keep this argument order in step with newInstance: repository, preferences, scheduler. A
    // fresh lookup happens on each call, so nothing is cached in this factory.
    return newInstance(repositoryProvider.get(), userRepositoryProvider.get(), schedulerProvider.get());
  }

  public static SocialLoginUseCaseFactory create(Provider<AuthRepository> repositoryProvider,
      Provider<AppPreferences> userRepositoryProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
    return new SocialLoginUseCaseFactory(repositoryProvider, userRepositoryProvider, schedulerProvider);
  }

  public static SocialLoginUseCase newInstance(AuthRepository repository,
      AppPreferences userRepository, BaseSchedulerProvider schedulerProvider) {
    return new SocialLoginUseCase(repository, userRepository, schedulerProvider);
  }
}
