/*
 * Yields ForgotPasswordUseCase objects to Dagger from an AuthRepository provider and a scheduler
 * provider, resolved on each get call and handed to the constructor through newInstance.
 */
package com.veldatix.android.domain.usecase.user;

import com.veldatix.android.core.scheduler.BaseSchedulerProvider;
import com.veldatix.android.data.repository.AuthRepository;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class UserSessionUseCaseFactory implements Factory<ForgotPasswordUseCase> {
  public final Provider<AuthRepository> userRepositoryProvider;

  public final Provider<BaseSchedulerProvider> schedulerProvider;

  public UserSessionUseCaseFactory(Provider<AuthRepository> userRepositoryProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ForgotPasswordUseCase get() {
    // The AuthRepository is resolved before the scheduler, matching the constructor's parameter
    // order, and a new use case is returned every time.
    return newInstance(userRepositoryProvider.get(), schedulerProvider.get());
  }

  public static UserSessionUseCaseFactory create(Provider<AuthRepository> userRepositoryProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
    // Stores the providers only; none is called until get.
    return new UserSessionUseCaseFactory(userRepositoryProvider, schedulerProvider);
  }

  public static ForgotPasswordUseCase newInstance(AuthRepository userRepository,
      BaseSchedulerProvider schedulerProvider) {
    return new ForgotPasswordUseCase(userRepository, schedulerProvider);
  }
}
