/*
 * Builds SignUpUseCase objects for Dagger from four providers: an AuthRepository, an
 * AppPreferences, a BaseSchedulerProvider and a UserRepository. get resolves all four on each call
 * and passes them through newInstance to the constructor, with the scheduler third and the
 * UserRepository last.
 */
package com.veldatix.android.domain.usecase.user;

import com.veldatix.android.core.scheduler.BaseSchedulerProvider;
import com.veldatix.android.data.repository.AppPreferences;
import com.veldatix.android.data.repository.AuthRepository;
import com.veldatix.android.data.repository.UserRepository;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class SignUpUseCaseFactory implements Factory<SignUpUseCase> {
  public final Provider<AuthRepository> userRepositoryProvider;

  public final Provider<AppPreferences> authRepositoryProvider;

  public final Provider<BaseSchedulerProvider> schedulerProvider;

  /**
   * Declared after the scheduler; its UserRepository is likewise the last argument to newInstance
   * and the constructor.
   */
  public final Provider<UserRepository> settingsRepositoryProvider;

  public SignUpUseCaseFactory(Provider<AuthRepository> userRepositoryProvider,
      Provider<AppPreferences> authRepositoryProvider,
      Provider<BaseSchedulerProvider> schedulerProvider,
      Provider<UserRepository> settingsRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public SignUpUseCase get() {
    // Resolution runs left to right, so the UserRepository provider is consulted only after the
    // other three succeed.
    return newInstance(userRepositoryProvider.get(), authRepositoryProvider.get(), schedulerProvider.get(), settingsRepositoryProvider.get());
  }

  public static SignUpUseCaseFactory create(Provider<AuthRepository> userRepositoryProvider,
      Provider<AppPreferences> authRepositoryProvider,
      Provider<BaseSchedulerProvider> schedulerProvider,
      Provider<UserRepository> settingsRepositoryProvider) {
    return new SignUpUseCaseFactory(userRepositoryProvider, authRepositoryProvider, schedulerProvider, settingsRepositoryProvider);
  }

  /**
   * Every parameter has a distinct type, so a reordering mistake here fails to compile.
   */
  public static SignUpUseCase newInstance(AuthRepository userRepository,
      AppPreferences appSessionRepository, BaseSchedulerProvider schedulerProvider,
      UserRepository appRepository) {
    return new SignUpUseCase(userRepository, appSessionRepository, schedulerProvider, appRepository);
  }
}
