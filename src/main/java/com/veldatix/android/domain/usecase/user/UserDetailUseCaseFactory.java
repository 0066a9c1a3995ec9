package com.veldatix.android.domain.usecase.user;

import com.veldatix.android.data.repository.AppPreferences;

import gh.a_2;
import hg.d_2;

/**
 * Produces SessionUseCase from AppPreferences alone. No scheduler is passed.
 */
public final class UserDetailUseCaseFactory implements d_2<SessionUseCase> {
  public final a_2<AppPreferences> authRepositoryProvider;

  public UserDetailUseCaseFactory(a_2<AppPreferences> authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  /**
   * Each call fetches AppPreferences and returns a new SessionUseCase.
   */
  @Override
  public SessionUseCase get() {
    return newInstance(authRepositoryProvider.get());
  }

  public static UserDetailUseCaseFactory create(
      a_2<AppPreferences> authRepositoryProvider) {
    return new UserDetailUseCaseFactory(authRepositoryProvider);
  }

  public static SessionUseCase newInstance(AppPreferences appSessionRepository) {
    return new SessionUseCase(appSessionRepository);
  }
}
