/*
 * Supplies LoginStatusUseCase objects through Dagger's Factory interface from four Providers:
 * preferences, a login-check use case, a session-reset use case and a scheduler. The constructor
 * or create only stores the providers. get() then pulls one value from each and hands them to
 * newInstance in constructor order. newInstance can also be called directly with resolved values,
 * which skips the providers.
 */
package com.veldatix.android.domain.usecase;

import com.veldatix.android.core.scheduler.BaseSchedulerProvider;
import com.veldatix.android.data.repository.AppPreferences;
import com.veldatix.android.domain.usecase.user.CheckIsLoggedInUseCase;
import com.veldatix.android.domain.usecase.user.SessionResetUseCase;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class LoginAwareUseCaseFactory implements Factory<LoginStatusUseCase> {
  public final Provider<AppPreferences> repositoryProvider;

  public final Provider<CheckIsLoggedInUseCase> checkIsLoggedInUseCaseProvider;

  /**
   * Yields the SessionResetUseCase that becomes the third constructor argument.
   */
  public final Provider<SessionResetUseCase> userDataUseCaseProvider;

  public final Provider<BaseSchedulerProvider> schedulerProvider;

  public LoginAwareUseCaseFactory(
      Provider<AppPreferences> repositoryProvider,
      Provider<CheckIsLoggedInUseCase> checkIsLoggedInUseCaseProvider,
      Provider<SessionResetUseCase> userDataUseCaseProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.checkIsLoggedInUseCaseProvider = checkIsLoggedInUseCaseProvider;
    this.userDataUseCaseProvider = userDataUseCaseProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public LoginStatusUseCase get() {
    // Each get() calls the four providers' get() methods left to right before it constructs
    // anything. If any of them throws, no LoginStatusUseCase is built and the exception
    // propagates. Each call returns a new use case, while whether the dependencies are shared
    // depends on the providers.
    return newInstance(
        repositoryProvider.get(),
        checkIsLoggedInUseCaseProvider.get(),
        userDataUseCaseProvider.get(),
        schedulerProvider.get());
  }

  public static LoginAwareUseCaseFactory create(
      Provider<AppPreferences> repositoryProvider,
      Provider<CheckIsLoggedInUseCase> checkIsLoggedInUseCaseProvider,
      Provider<SessionResetUseCase> userDataUseCaseProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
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
    // The argument order must match the LoginStatusUseCase constructor. CheckIsLoggedInUseCase and
    // SessionResetUseCase are distinct types, so swapping them fails to compile rather than
    // binding the wrong object.
    return new LoginStatusUseCase(
        repository, checkIsLoggedInUseCase, userDataUseCase, schedulerProvider);
  }
}
