/*
 * Creates SessionFlagUseCase objects for Dagger; get resolves the lone AppPreferences provider
 * each time and passes the result through newInstance to the constructor.
 */
package com.veldatix.android.domain.usecase.user;

import com.veldatix.android.data.repository.AppPreferences;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class UserFetchUseCaseFactory implements Factory<SessionFlagUseCase> {
  public final Provider<AppPreferences> authRepositoryProvider;

  public UserFetchUseCaseFactory(Provider<AppPreferences> authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public SessionFlagUseCase get() {
    // Nothing is cached, so each call yields a separate use case around whatever AppPreferences
    // the provider returns.
    return newInstance(authRepositoryProvider.get());
  }

  public static UserFetchUseCaseFactory create(
      Provider<AppPreferences> authRepositoryProvider) {
    return new UserFetchUseCaseFactory(authRepositoryProvider);
  }

  public static SessionFlagUseCase newInstance(AppPreferences appSessionRepository) {
    return new SessionFlagUseCase(appSessionRepository);
  }
}
