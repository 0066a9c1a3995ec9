package com.veldatix.android.domain.usecase;

import com.veldatix.android.core.scheduler.BaseSchedulerProvider;
import com.veldatix.android.data.repository.AppPreferences;
import com.veldatix.android.domain.usecase.user.CheckIsLoggedInUseCase;
import com.veldatix.android.domain.usecase.user.SessionResetUseCase;
import gh.a_2;
import hg.d_2;

/**
 * Supplies LoginStatusUseCase, built from preferences, a login check, a session reset use case and
 * a scheduler provider.
 */
public final class LoginAwareUseCaseFactory implements d_2<LoginStatusUseCase> {
  public final a_2<AppPreferences> repositoryProvider;

  public final a_2<CheckIsLoggedInUseCase> checkIsLoggedInUseCaseProvider;

  public final a_2<SessionResetUseCase> userDataUseCaseProvider;

  public final a_2<BaseSchedulerProvider> schedulerProvider;

  /**
   * The providers are only stored here. None is queried or null-checked until get() runs.
   */
  public LoginAwareUseCaseFactory(
      a_2<AppPreferences> repositoryProvider,
      a_2<CheckIsLoggedInUseCase> checkIsLoggedInUseCaseProvider,
      a_2<SessionResetUseCase> userDataUseCaseProvider,
      a_2<BaseSchedulerProvider> schedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.checkIsLoggedInUseCaseProvider = checkIsLoggedInUseCaseProvider;
    this.userDataUseCaseProvider = userDataUseCaseProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public LoginStatusUseCase get() {
    // Each call resolves all four providers left to right and returns a new LoginStatusUseCase.
    // Nothing is cached between calls.
    return newInstance(
        repositoryProvider.get(),
        checkIsLoggedInUseCaseProvider.get(),
        userDataUseCaseProvider.get(),
        schedulerProvider.get());
  }

  public static LoginAwareUseCaseFactory create(
      a_2<AppPreferences> repositoryProvider,
      a_2<CheckIsLoggedInUseCase> checkIsLoggedInUseCaseProvider,
      a_2<SessionResetUseCase> userDataUseCaseProvider,
      a_2<BaseSchedulerProvider> schedulerProvider) {
    return new LoginAwareUseCaseFactory(
        repositoryProvider,
        checkIsLoggedInUseCaseProvider,
        userDataUseCaseProvider,
        schedulerProvider);
  }

  /**
   * Proxies {@link LoginStatusUseCase#LoginStatusUseCase(AppPreferences,
   * CheckIsLoggedInUseCase, SessionResetUseCase, BaseSchedulerProvider)}.
   */
  public static LoginStatusUseCase newInstance(
      AppPreferences repository,
      CheckIsLoggedInUseCase checkIsLoggedInUseCase,
      SessionResetUseCase userDataUseCase,
      BaseSchedulerProvider schedulerProvider) {
    return new LoginStatusUseCase(
        repository, checkIsLoggedInUseCase, userDataUseCase, schedulerProvider);
  }
}
