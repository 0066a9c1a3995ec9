/*
 * Builds AppFlagUseCase objects for Dagger from a single UserRepository provider; get resolves it
 * on each call and newInstance passes it to the constructor.
 */
package com.veldatix.android.domain.usecase.user;

import com.veldatix.android.data.repository.UserRepository;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class UserPreferencesUseCaseFactory implements Factory<AppFlagUseCase> {
  public final Provider<UserRepository> settingsRepositoryProvider;

  public UserPreferencesUseCaseFactory(Provider<UserRepository> settingsRepositoryProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public AppFlagUseCase get() {
    // A separate AppFlagUseCase comes back per call, with no instance kept in the factory.
    return newInstance(settingsRepositoryProvider.get());
  }

  public static UserPreferencesUseCaseFactory create(
      Provider<UserRepository> settingsRepositoryProvider) {
    return new UserPreferencesUseCaseFactory(settingsRepositoryProvider);
  }

  public static AppFlagUseCase newInstance(UserRepository appRepository) {
    return new AppFlagUseCase(appRepository);
  }
}
