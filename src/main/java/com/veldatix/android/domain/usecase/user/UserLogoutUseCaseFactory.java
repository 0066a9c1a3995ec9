package com.veldatix.android.domain.usecase.user;

import com.veldatix.android.data.repository.UserRepository;

import gh.a_2;
import hg.d_2;

/**
 * Produces ReferralCodeUseCase from a UserRepository alone. No scheduler is passed.
 */
public final class UserLogoutUseCaseFactory implements d_2<ReferralCodeUseCase> {
  public final a_2<UserRepository> settingsRepositoryProvider;

  public UserLogoutUseCaseFactory(a_2<UserRepository> settingsRepositoryProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  /**
   * Each call fetches the UserRepository and returns a new ReferralCodeUseCase.
   */
  @Override
  public ReferralCodeUseCase get() {
    return newInstance(settingsRepositoryProvider.get());
  }

  public static UserLogoutUseCaseFactory create(
      a_2<UserRepository> settingsRepositoryProvider) {
    return new UserLogoutUseCaseFactory(settingsRepositoryProvider);
  }

  public static ReferralCodeUseCase newInstance(UserRepository appRepository) {
    return new ReferralCodeUseCase(appRepository);
  }
}
