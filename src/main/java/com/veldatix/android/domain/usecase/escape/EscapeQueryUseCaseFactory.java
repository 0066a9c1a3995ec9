package com.veldatix.android.domain.usecase.escape;

import com.veldatix.android.data.repository.AppPreferences;
import gh.a_2;
import hg.d_2;

/**
 * Supplies OrderCodeUseCase, which depends only on AppPreferences.
 */
public final class EscapeQueryUseCaseFactory implements d_2<OrderCodeUseCase> {
  public final a_2<AppPreferences> repositoryProvider;

  public EscapeQueryUseCaseFactory(a_2<AppPreferences> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public OrderCodeUseCase get() {
    // Each call reads the provider again and builds a separate OrderCodeUseCase instance.
    return newInstance(repositoryProvider.get());
  }

  public static EscapeQueryUseCaseFactory create(a_2<AppPreferences> repositoryProvider) {
    return new EscapeQueryUseCaseFactory(repositoryProvider);
  }

  /** Proxies {@link OrderCodeUseCase#OrderCodeUseCase(AppPreferences)}. */
  public static OrderCodeUseCase newInstance(AppPreferences repository) {
    return new OrderCodeUseCase(repository);
  }
}
