package com.veldatix.android.domain.usecase;

import com.veldatix.android.data.repository.AppPreferences;

/**
 * This is the only factory here without a scheduler, because LocaleUseCase takes just
 * AppPreferences.
 */
public final class LocaleUseCaseFactory implements hg.d_2<LocaleUseCase> {
  public final gh.a_2<AppPreferences> repositoryProvider;

  public LocaleUseCaseFactory(gh.a_2<AppPreferences> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Each call yields a new LocaleUseCase.
   */
  @Override
  public LocaleUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static LocaleUseCaseFactory create(gh.a_2<AppPreferences> repositoryProvider) {
    return new LocaleUseCaseFactory(repositoryProvider);
  }

  public static LocaleUseCase newInstance(AppPreferences repository) {
    return new LocaleUseCase(repository);
  }
}
