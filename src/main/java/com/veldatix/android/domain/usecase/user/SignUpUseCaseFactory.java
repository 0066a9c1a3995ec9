package com.veldatix.android.domain.usecase.user;

import com.veldatix.android.core.scheduler.BaseSchedulerProvider;
import com.veldatix.android.data.repository.AppPreferences;
import com.veldatix.android.data.repository.AuthRepository;
import com.veldatix.android.data.repository.UserRepository;

import gh.a_2;
import hg.d_2;

/**
 * Produces SignUpUseCase. Unlike the other factories, the scheduler is not the last dependency.
 */
public final class SignUpUseCaseFactory implements d_2<SignUpUseCase> {
  public final a_2<AuthRepository> userRepositoryProvider;

  public final a_2<AppPreferences> authRepositoryProvider;

  public final a_2<BaseSchedulerProvider> schedulerProvider;

  /**
   * The UserRepository comes after the scheduler in the constructor, create and newInstance.
   */
  public final a_2<UserRepository> settingsRepositoryProvider;

  public SignUpUseCaseFactory(a_2<AuthRepository> userRepositoryProvider,
      a_2<AppPreferences> authRepositoryProvider,
      a_2<BaseSchedulerProvider> schedulerProvider,
      a_2<UserRepository> settingsRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  /**
   * Dependencies are fetched in parameter order (Auth, AppPreferences, scheduler, User), and a new
   * SignUpUseCase is built on every call.
   */
  @Override
  public SignUpUseCase get() {
    return newInstance(userRepositoryProvider.get(), authRepositoryProvider.get(), schedulerProvider.get(), settingsRepositoryProvider.get());
  }

  public static SignUpUseCaseFactory create(a_2<AuthRepository> userRepositoryProvider,
      a_2<AppPreferences> authRepositoryProvider,
      a_2<BaseSchedulerProvider> schedulerProvider,
      a_2<UserRepository> settingsRepositoryProvider) {
    return new SignUpUseCaseFactory(userRepositoryProvider, authRepositoryProvider, schedulerProvider, settingsRepositoryProvider);
  }

  /**
   * This order follows the SignUpUseCase constructor, with the scheduler third. The types are
   * distinct, so moving the scheduler last here alone fails to compile.
   */
  public static SignUpUseCase newInstance(AuthRepository userRepository,
      AppPreferences appSessionRepository, BaseSchedulerProvider schedulerProvider,
      UserRepository appRepository) {
    return new SignUpUseCase(userRepository, appSessionRepository, schedulerProvider, appRepository);
  }
}
