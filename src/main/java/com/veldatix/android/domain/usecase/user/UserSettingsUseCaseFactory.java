/*
 * Supplies SendEmailVerificationUseCase objects to Dagger from three providers: a
 * SessionFlagStore, an AuthRepository and a BaseSchedulerProvider. get resolves them in that order
 * on each call and passes them through newInstance to the constructor.
 */
package com.veldatix.android.domain.usecase.user;

import com.veldatix.android.core.scheduler.BaseSchedulerProvider;
import com.veldatix.android.data.repository.AuthRepository;

import javax.inject.Provider;
import dagger.internal.Factory;
import session.SessionFlagStore;

public final class UserSettingsUseCaseFactory implements Factory<SendEmailVerificationUseCase> {
  /**
   * Its SessionFlagStore is the first constructor argument, ahead of the AuthRepository.
   */
  public final Provider<SessionFlagStore> dependencyProvider;

  public final Provider<AuthRepository> userRepositoryProvider;

  public final Provider<BaseSchedulerProvider> schedulerProvider;

  public UserSettingsUseCaseFactory(Provider<SessionFlagStore> dependencyProvider,
      Provider<AuthRepository> userRepositoryProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
    this.dependencyProvider = dependencyProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public SendEmailVerificationUseCase get() {
    // Three lookups per call, left to right; a failure in an earlier provider means later ones are
    // never asked.
    return newInstance(dependencyProvider.get(), userRepositoryProvider.get(), schedulerProvider.get());
  }

  public static UserSettingsUseCaseFactory create(
      Provider<SessionFlagStore> dependencyProvider,
      Provider<AuthRepository> userRepositoryProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
    return new UserSettingsUseCaseFactory(dependencyProvider, userRepositoryProvider, schedulerProvider);
  }

  /**
   * Parameter order mirrors the constructor; the three types differ, so a swap would not compile.
   */
  public static SendEmailVerificationUseCase newInstance(SessionFlagStore sessionFlagStore,
      AuthRepository userRepository, BaseSchedulerProvider schedulerProvider) {
    return new SendEmailVerificationUseCase(sessionFlagStore, userRepository, schedulerProvider);
  }
}
