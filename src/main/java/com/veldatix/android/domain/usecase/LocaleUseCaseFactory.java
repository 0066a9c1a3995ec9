/*
 * Dagger factory for LocaleUseCase, whose only dependency is AppPreferences. get() resolves the
 * single provider and newInstance constructs a new use case.
 */
package com.veldatix.android.domain.usecase;

import com.veldatix.android.data.repository.AppPreferences;

public final class LocaleUseCaseFactory implements dagger.internal.Factory<LocaleUseCase> {
  public final javax.inject.Provider<AppPreferences> repositoryProvider;

  public LocaleUseCaseFactory(javax.inject.Provider<AppPreferences> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LocaleUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static LocaleUseCaseFactory create(javax.inject.Provider<AppPreferences> repositoryProvider) {
    return new LocaleUseCaseFactory(repositoryProvider);
  }

  /**
   * No scheduler provider is passed here; the use case is built from preferences alone.
   */
  public static LocaleUseCase newInstance(AppPreferences repository) {
    return new LocaleUseCase(repository);
  }
}
