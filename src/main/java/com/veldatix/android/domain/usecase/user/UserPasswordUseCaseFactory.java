package com.veldatix.android.domain.usecase.user;

import com.veldatix.android.data.repository.AppPreferences;

import gh.a_2;
import hg.d_2;

/**
 * Produces SessionResetUseCase from AppPreferences alone. No scheduler is passed.
 */
public final class UserPasswordUseCaseFactory implements d_2<SessionResetUseCase> {
  public final a_2<AppPreferences> authRepositoryProvider;

  public UserPasswordUseCaseFactory(a_2<AppPreferences> authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  /**
   * Each call fetches AppPreferences and returns a new SessionResetUseCase.
   */
  @Override
  public SessionResetUseCase get() {
    return newInstance(authRepositoryProvider.get());
  }

  public static UserPasswordUseCaseFactory create(
      a_2<AppPreferences> authRepositoryProvider) {
    return new UserPasswordUseCaseFactory(authRepositoryProvider);
  }

  public static SessionResetUseCase newInstance(AppPreferences appSessionRepository) {
    return new SessionResetUseCase(appSessionRepository);
  }
}
