/*
 * Supplies GetEscapeUseCase objects through Dagger's Factory interface by combining three
 * Providers: an EscapeRepository, an AppPreferences and a scheduler. The constructor or create
 * only stores them. get() resolves each one in that order and passes the values to newInstance,
 * which calls the three-argument GetEscapeUseCase constructor.
 */
package com.veldatix.android.domain.usecase.escape;

import com.veldatix.android.core.scheduler.BaseSchedulerProvider;
import com.veldatix.android.data.repository.AppPreferences;
import com.veldatix.android.data.repository.EscapeRepository;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class GetEscapeUseCaseFactory implements Factory<GetEscapeUseCase> {
  public final Provider<EscapeRepository> escapeRepositoryProvider;

  /**
   * Yields the AppPreferences value that is passed as the second constructor argument.
   */
  public final Provider<AppPreferences> userRepositoryProvider;

  public final Provider<BaseSchedulerProvider> schedulerProvider;

  public GetEscapeUseCaseFactory(
      Provider<EscapeRepository> escapeRepositoryProvider,
      Provider<AppPreferences> userRepositoryProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
    this.escapeRepositoryProvider = escapeRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public GetEscapeUseCase get() {
    // Arguments are evaluated left to right, so the escape repository is obtained first and the
    // scheduler last. Each call returns a new GetEscapeUseCase.
    return newInstance(
        escapeRepositoryProvider.get(), userRepositoryProvider.get(), schedulerProvider.get());
  }

  public static GetEscapeUseCaseFactory create(
      Provider<EscapeRepository> escapeRepositoryProvider,
      Provider<AppPreferences> userRepositoryProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
    return new GetEscapeUseCaseFactory(
        escapeRepositoryProvider, userRepositoryProvider, schedulerProvider);
  }

  /** Proxies {@link GetEscapeUseCase#GetEscapeUseCase(EscapeRepository, AppPreferences,
      BaseSchedulerProvider)}. */
  public static GetEscapeUseCase newInstance(
      EscapeRepository escapeRepository,
      AppPreferences userRepository,
      BaseSchedulerProvider schedulerProvider) {
    // The parameter order mirrors the constructor, and because all three types differ, a
    // mismatched order will not compile.
    return new GetEscapeUseCase(escapeRepository, userRepository, schedulerProvider);
  }
}
