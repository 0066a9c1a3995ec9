/*
 * Supplies OrderCodeUseCase objects through Dagger's Factory interface from a single
 * AppPreferences Provider. get() resolves that provider on every call before it constructs a new
 * use case through newInstance.
 */
package com.veldatix.android.domain.usecase.escape;

import com.veldatix.android.data.repository.AppPreferences;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class EscapeQueryUseCaseFactory implements Factory<OrderCodeUseCase> {
  public final Provider<AppPreferences> repositoryProvider;

  public EscapeQueryUseCaseFactory(Provider<AppPreferences> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public OrderCodeUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static EscapeQueryUseCaseFactory create(Provider<AppPreferences> repositoryProvider) {
    return new EscapeQueryUseCaseFactory(repositoryProvider);
  }

  /** Proxies {@link OrderCodeUseCase#OrderCodeUseCase(AppPreferences)}. */
  public static OrderCodeUseCase newInstance(AppPreferences repository) {
    // Only the preferences reach the OrderCodeUseCase constructor, and this factory supplies no
    // scheduler.
    return new OrderCodeUseCase(repository);
  }
}
