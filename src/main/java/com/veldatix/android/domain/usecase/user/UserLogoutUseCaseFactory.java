/*
 * Produces ReferralCodeUseCase objects for Dagger from one UserRepository provider, resolved on
 * each get call and passed through newInstance to the constructor.
 */
package com.veldatix.android.domain.usecase.user;

import com.veldatix.android.data.repository.UserRepository;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class UserLogoutUseCaseFactory implements Factory<ReferralCodeUseCase> {
  public final Provider<UserRepository> settingsRepositoryProvider;

  public UserLogoutUseCaseFactory(Provider<UserRepository> settingsRepositoryProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public ReferralCodeUseCase get() {
    // Each call builds a new use case; a provider failure propagates and nothing is constructed.
    return newInstance(settingsRepositoryProvider.get());
  }

  public static UserLogoutUseCaseFactory create(
      Provider<UserRepository> settingsRepositoryProvider) {
    return new UserLogoutUseCaseFactory(settingsRepositoryProvider);
  }

  public static ReferralCodeUseCase newInstance(UserRepository appRepository) {
    return new ReferralCodeUseCase(appRepository);
  }
}
