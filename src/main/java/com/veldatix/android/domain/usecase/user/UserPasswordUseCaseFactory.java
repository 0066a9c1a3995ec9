/*
 * Supplies SessionResetUseCase objects to Dagger, each built around an AppPreferences that get
 * resolves from the single stored provider and forwards via newInstance.
 */
package com.veldatix.android.domain.usecase.user;

import com.veldatix.android.data.repository.AppPreferences;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class UserPasswordUseCaseFactory implements Factory<SessionResetUseCase> {
  public final Provider<AppPreferences> authRepositoryProvider;

  public UserPasswordUseCaseFactory(Provider<AppPreferences> authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public SessionResetUseCase get() {
    return newInstance(authRepositoryProvider.get());
  }

  public static UserPasswordUseCaseFactory create(
      Provider<AppPreferences> authRepositoryProvider) {
    return new UserPasswordUseCaseFactory(authRepositoryProvider);
  }

  /**
   * Lets callers that already hold an AppPreferences build the use case without the factory.
   */
  public static SessionResetUseCase newInstance(AppPreferences appSessionRepository) {
    return new SessionResetUseCase(appSessionRepository);
  }
}
