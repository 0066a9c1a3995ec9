package com.veldatix.android.domain.usecase.escape;

import com.veldatix.android.core.scheduler.BaseSchedulerProvider;
import com.veldatix.android.data.repository.AppPreferences;
import com.veldatix.android.data.repository.EscapeRepository;
import gh.a_2;
import hg.d_2;

/**
 * Needs two data sources: EscapeRepository and AppPreferences. The latter is held under the name
 * userRepositoryProvider.
 */
public final class GetEscapeUseCaseFactory implements d_2<GetEscapeUseCase> {
  public final a_2<EscapeRepository> escapeRepositoryProvider;

  public final a_2<AppPreferences> userRepositoryProvider;

  public final a_2<BaseSchedulerProvider> schedulerProvider;

  public GetEscapeUseCaseFactory(
      a_2<EscapeRepository> escapeRepositoryProvider,
      a_2<AppPreferences> userRepositoryProvider,
      a_2<BaseSchedulerProvider> schedulerProvider) {
    this.escapeRepositoryProvider = escapeRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public GetEscapeUseCase get() {
    // Providers resolve left to right in constructor order: escape repository, then preferences,
    // then scheduler. The result is never cached.
    return newInstance(
        escapeRepositoryProvider.get(), userRepositoryProvider.get(), schedulerProvider.get());
  }

  public static GetEscapeUseCaseFactory create(
      a_2<EscapeRepository> escapeRepositoryProvider,
      a_2<AppPreferences> userRepositoryProvider,
      a_2<BaseSchedulerProvider> schedulerProvider) {
    return new GetEscapeUseCaseFactory(
        escapeRepositoryProvider, userRepositoryProvider, schedulerProvider);
  }

  /** Proxies {@link GetEscapeUseCase#GetEscapeUseCase(EscapeRepository, AppPreferences,
      BaseSchedulerProvider)}. */
  public static GetEscapeUseCase newInstance(
      EscapeRepository escapeRepository,
      AppPreferences userRepository,
      BaseSchedulerProvider schedulerProvider) {
    // Argument order must follow the GetEscapeUseCase constructor. The two repository parameters
    // have distinct types, so the compiler rejects a swap.
    return new GetEscapeUseCase(escapeRepository, userRepository, schedulerProvider);
  }
}
