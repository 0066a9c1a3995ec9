package com.veldatix.android.domain.usecase.user;

import com.veldatix.android.core.scheduler.BaseSchedulerProvider;
import com.veldatix.android.data.repository.AuthRepository;

import gh.a_2;
import hg.d_2;

/**
 * Produces ForgotPasswordUseCase from an AuthRepository and a scheduler.
 */
public final class UserSessionUseCaseFactory implements d_2<ForgotPasswordUseCase> {
  public final a_2<AuthRepository> userRepositoryProvider;

  public final a_2<BaseSchedulerProvider> schedulerProvider;

  public UserSessionUseCaseFactory(a_2<AuthRepository> userRepositoryProvider,
      a_2<BaseSchedulerProvider> schedulerProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * Each call fetches both dependencies and returns a new ForgotPasswordUseCase.
   */
  @Override
  public ForgotPasswordUseCase get() {
    return newInstance(userRepositoryProvider.get(), schedulerProvider.get());
  }

  public static UserSessionUseCaseFactory create(a_2<AuthRepository> userRepositoryProvider,
      a_2<BaseSchedulerProvider> schedulerProvider) {
    return new UserSessionUseCaseFactory(userRepositoryProvider, schedulerProvider);
  }

  /**
   * Argument order must match the ForgotPasswordUseCase constructor. The two types differ, so a
   * swap fails to compile.
   */
  public static ForgotPasswordUseCase newInstance(AuthRepository userRepository,
      BaseSchedulerProvider schedulerProvider) {
    return new ForgotPasswordUseCase(userRepository, schedulerProvider);
  }
}
