/*
 * Dagger factory that builds a CheckShouldShowComponentUseCase from a login check use case, app
 * preferences and a scheduler provider. The three providers are stored when the factory is built.
 * Each get() pulls one value from each provider, in field order, and hands them to newInstance,
 * which calls the use case constructor. Nothing is cached here, so every get() yields a new use
 * case.
 */
package com.veldatix.android.domain.usecase;

import com.veldatix.android.core.scheduler.BaseSchedulerProvider;
import com.veldatix.android.data.repository.AppPreferences;
import com.veldatix.android.domain.usecase.user.CheckIsLoggedInUseCase;

public final class CheckShouldShowComponentUseCaseFactory implements dagger.internal.Factory<CheckShouldShowComponentUseCase> {
  public final javax.inject.Provider<CheckIsLoggedInUseCase> checkIsLoggedInUseCaseProvider;

  public final javax.inject.Provider<AppPreferences> repositoryProvider;

  public final javax.inject.Provider<BaseSchedulerProvider> schedulerProvider;

  public CheckShouldShowComponentUseCaseFactory(
      javax.inject.Provider<CheckIsLoggedInUseCase> checkIsLoggedInUseCaseProvider,
      javax.inject.Provider<AppPreferences> repositoryProvider,
      javax.inject.Provider<BaseSchedulerProvider> schedulerProvider) {
    this.checkIsLoggedInUseCaseProvider = checkIsLoggedInUseCaseProvider;
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * Dependencies are resolved here rather than in the constructor, so the providers are asked for
   * values only when a use case is requested.
   */
  @Override
  public CheckShouldShowComponentUseCase get() {
    return newInstance(checkIsLoggedInUseCaseProvider.get(), repositoryProvider.get(), schedulerProvider.get());
  }

  public static CheckShouldShowComponentUseCaseFactory create(
      javax.inject.Provider<CheckIsLoggedInUseCase> checkIsLoggedInUseCaseProvider,
      javax.inject.Provider<AppPreferences> repositoryProvider,
      javax.inject.Provider<BaseSchedulerProvider> schedulerProvider) {
    return new CheckShouldShowComponentUseCaseFactory(checkIsLoggedInUseCaseProvider, repositoryProvider, schedulerProvider);
  }

  /**
   * Static entry point that skips the providers. Callers must supply ready dependencies in
   * constructor order.
   */
  public static CheckShouldShowComponentUseCase newInstance(
      CheckIsLoggedInUseCase checkIsLoggedInUseCase, AppPreferences repository,
      BaseSchedulerProvider schedulerProvider) {
    return new CheckShouldShowComponentUseCase(checkIsLoggedInUseCase, repository, schedulerProvider);
  }
}
