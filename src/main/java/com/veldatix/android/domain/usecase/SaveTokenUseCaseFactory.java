/*
 * Dagger factory for SaveTokenUseCase, whose only dependency is AppPreferences. get() resolves
 * that provider and newInstance builds a new use case.
 */
package com.veldatix.android.domain.usecase;

import com.veldatix.android.data.repository.AppPreferences;

public final class SaveTokenUseCaseFactory implements dagger.internal.Factory<SaveTokenUseCase> {
  public final javax.inject.Provider<AppPreferences> repositoryProvider;

  /**
   * Keeps the provider unresolved, so AppPreferences is requested only when get() runs.
   */
  public SaveTokenUseCaseFactory(javax.inject.Provider<AppPreferences> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SaveTokenUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static SaveTokenUseCaseFactory create(javax.inject.Provider<AppPreferences> repositoryProvider) {
    return new SaveTokenUseCaseFactory(repositoryProvider);
  }

  public static SaveTokenUseCase newInstance(AppPreferences repository) {
    return new SaveTokenUseCase(repository);
  }
}
