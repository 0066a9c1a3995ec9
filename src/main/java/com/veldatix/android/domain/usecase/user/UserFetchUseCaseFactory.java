package com.veldatix.android.domain.usecase.user;

import com.veldatix.android.data.repository.AppPreferences;

import gh.a_2;
import hg.d_2;

/**
 * Produces SessionFlagUseCase from AppPreferences alone. No scheduler is passed.
 */
public final class UserFetchUseCaseFactory implements d_2<SessionFlagUseCase> {
  public final a_2<AppPreferences> authRepositoryProvider;

  public UserFetchUseCaseFactory(a_2<AppPreferences> authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  /**
   * Each call fetches AppPreferences and returns a new SessionFlagUseCase.
   */
  @Override
  public SessionFlagUseCase get() {
    return newInstance(authRepositoryProvider.get());
  }

  public static UserFetchUseCaseFactory create(
      a_2<AppPreferences> authRepositoryProvider) {
    return new UserFetchUseCaseFactory(authRepositoryProvider);
  }

  public static SessionFlagUseCase newInstance(AppPreferences appSessionRepository) {
    return new SessionFlagUseCase(appSessionRepository);
  }
}
