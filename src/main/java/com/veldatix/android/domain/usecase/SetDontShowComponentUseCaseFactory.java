/*
 * Dagger factory for SetDontShowComponentUseCase, fed by an AppPreferences provider and a
 * scheduler provider. get() resolves both providers and forwards the values to newInstance, which
 * constructs a new use case on every call.
 */
package com.veldatix.android.domain.usecase;

import com.veldatix.android.core.scheduler.BaseSchedulerProvider;
import com.veldatix.android.data.repository.AppPreferences;

public final class SetDontShowComponentUseCaseFactory implements dagger.internal.Factory<SetDontShowComponentUseCase> {
  public final javax.inject.Provider<AppPreferences> repositoryProvider;

  public final javax.inject.Provider<BaseSchedulerProvider> schedulerProvider;

  public SetDontShowComponentUseCaseFactory(javax.inject.Provider<AppPreferences> repositoryProvider,
      javax.inject.Provider<BaseSchedulerProvider> schedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * Provider lookups happen here rather than at construction, so the values are whatever the
   * providers return at call time.
   */
  @Override
  public SetDontShowComponentUseCase get() {
    return newInstance(repositoryProvider.get(), schedulerProvider.get());
  }

  public static SetDontShowComponentUseCaseFactory create(
      javax.inject.Provider<AppPreferences> repositoryProvider,
      javax.inject.Provider<BaseSchedulerProvider> schedulerProvider) {
    return new SetDontShowComponentUseCaseFactory(repositoryProvider, schedulerProvider);
  }

  /**
   * Builds the use case without Dagger, from preferences and a scheduler.
   */
  public static SetDontShowComponentUseCase newInstance(AppPreferences repository,
      BaseSchedulerProvider schedulerProvider) {
    return new SetDontShowComponentUseCase(repository, schedulerProvider);
  }
}
