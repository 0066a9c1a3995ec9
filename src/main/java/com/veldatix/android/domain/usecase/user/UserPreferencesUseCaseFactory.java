package com.veldatix.android.domain.usecase.user;

import com.veldatix.android.data.repository.UserRepository;

import gh.a_2;
import hg.d_2;

/**
 * Produces AppFlagUseCase from a UserRepository alone. No scheduler is passed.
 */
public final class UserPreferencesUseCaseFactory implements d_2<AppFlagUseCase> {
  public final a_2<UserRepository> settingsRepositoryProvider;

  public UserPreferencesUseCaseFactory(a_2<UserRepository> settingsRepositoryProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  /**
   * Each call fetches the UserRepository and returns a new AppFlagUseCase.
   */
  @Override
  public AppFlagUseCase get() {
    return newInstance(settingsRepositoryProvider.get());
  }

  public static UserPreferencesUseCaseFactory create(
      a_2<UserRepository> settingsRepositoryProvider) {
    return new UserPreferencesUseCaseFactory(settingsRepositoryProvider);
  }

  public static AppFlagUseCase newInstance(UserRepository appRepository) {
    return new AppFlagUseCase(appRepository);
  }
}
