/*
 * Produces LoginUseCase objects for Dagger from an AuthRepository provider, an AppPreferences
 * provider and a scheduler provider, resolved in that order on each get call and handed to the
 * constructor via newInstance.
 */
package com.veldatix.android.domain.usecase.user;

import com.veldatix.android.core.scheduler.BaseSchedulerProvider;
import com.veldatix.android.data.repository.AppPreferences;
import com.veldatix.android.data.repository.AuthRepository;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class LoginUseCaseFactory implements Factory<LoginUseCase> {
  public final Provider<AuthRepository> userRepositoryProvider;

  /**
   * Its AppPreferences value is passed as appSessionRepository, the second constructor argument.
   */
  public final Provider<AppPreferences> authRepositoryProvider;

  public final Provider<BaseSchedulerProvider> schedulerProvider;

  public LoginUseCaseFactory(Provider<AuthRepository> userRepositoryProvider,
      Provider<AppPreferences> authRepositoryProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public LoginUseCase get() {
    // No result is cached; two calls give two LoginUseCase objects.
    return newInstance(userRepositoryProvider.get(), authRepositoryProvider.get(), schedulerProvider.get());
  }

  /**
   * Wraps the providers only; none is called here, so a failing provider shows up only when get
   * runs.
   */
  public static LoginUseCaseFactory create(Provider<AuthRepository> userRepositoryProvider,
      Provider<AppPreferences> authRepositoryProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
    return new LoginUseCaseFactory(userRepositoryProvider, authRepositoryProvider, schedulerProvider);
  }

  public static LoginUseCase newInstance(AuthRepository userRepository,
      AppPreferences appSessionRepository, BaseSchedulerProvider schedulerProvider) {
    return new LoginUseCase(userRepository, appSessionRepository, schedulerProvider);
  }
}
