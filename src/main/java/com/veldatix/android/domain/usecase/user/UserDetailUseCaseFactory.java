/*
 * Supplies SessionUseCase objects to Dagger from a single AppPreferences provider, which get
 * resolves on each call before newInstance calls the constructor; no scheduler is involved.
 */
package com.veldatix.android.domain.usecase.user;

import com.veldatix.android.data.repository.AppPreferences;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class UserDetailUseCaseFactory implements Factory<SessionUseCase> {
  public final Provider<AppPreferences> authRepositoryProvider;

  public UserDetailUseCaseFactory(Provider<AppPreferences> authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public SessionUseCase get() {
    // Returns a new SessionUseCase on every call.
    return newInstance(authRepositoryProvider.get());
  }

  public static UserDetailUseCaseFactory create(
      Provider<AppPreferences> authRepositoryProvider) {
    return new UserDetailUseCaseFactory(authRepositoryProvider);
  }

  public static SessionUseCase newInstance(AppPreferences appSessionRepository) {
    return new SessionUseCase(appSessionRepository);
  }
}
