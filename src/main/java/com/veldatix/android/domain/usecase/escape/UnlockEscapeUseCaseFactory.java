/*
 * Supplies SessionUseCase objects through Dagger's Factory interface from one AppPreferences
 * Provider. get() resolves it on each call and builds a new use case through newInstance.
 */
package com.veldatix.android.domain.usecase.escape;

import com.veldatix.android.data.repository.AppPreferences;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class UnlockEscapeUseCaseFactory implements Factory<SessionUseCase> {
  public final Provider<AppPreferences> repositoryProvider;

  public UnlockEscapeUseCaseFactory(Provider<AppPreferences> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SessionUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static UnlockEscapeUseCaseFactory create(Provider<AppPreferences> repositoryProvider) {
    return new UnlockEscapeUseCaseFactory(repositoryProvider);
  }

  /** Proxies {@link SessionUseCase#SessionUseCase(AppPreferences)}. */
  public static SessionUseCase newInstance(AppPreferences repository) {
    // The preferences are the only constructor argument, and this factory passes no scheduler.
    return new SessionUseCase(repository);
  }
}
