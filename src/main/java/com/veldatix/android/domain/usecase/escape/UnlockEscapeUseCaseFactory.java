package com.veldatix.android.domain.usecase.escape;

import com.veldatix.android.data.repository.AppPreferences;
import gh.a_2;
import hg.d_2;

/**
 * Supplies SessionUseCase, whose only dependency is AppPreferences. No scheduler is involved.
 */
public final class UnlockEscapeUseCaseFactory implements d_2<SessionUseCase> {
  public final a_2<AppPreferences> repositoryProvider;

  public UnlockEscapeUseCaseFactory(a_2<AppPreferences> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SessionUseCase get() {
    // The provider is queried again on each call, which yields a new SessionUseCase.
    return newInstance(repositoryProvider.get());
  }

  public static UnlockEscapeUseCaseFactory create(a_2<AppPreferences> repositoryProvider) {
    return new UnlockEscapeUseCaseFactory(repositoryProvider);
  }

  /** Proxies {@link SessionUseCase#SessionUseCase(AppPreferences)}. */
  public static SessionUseCase newInstance(AppPreferences repository) {
    return new SessionUseCase(repository);
  }
}
