/*
 * Dagger factory that builds GetUserPreferenceUseCase from an AppPreferences provider and a
 * scheduler provider. get() obtains a value from each provider and passes them to newInstance,
 * which constructs a new use case. The factory holds only the two providers.
 */
package com.veldatix.android.domain.usecase;

import com.veldatix.android.core.scheduler.BaseSchedulerProvider;
import com.veldatix.android.data.repository.AppPreferences;

public final class GetUserPreferenceUseCaseFactory implements dagger.internal.Factory<GetUserPreferenceUseCase> {
  public final javax.inject.Provider<AppPreferences> repositoryProvider;

  public final javax.inject.Provider<BaseSchedulerProvider> schedulerProvider;

  public GetUserPreferenceUseCaseFactory(javax.inject.Provider<AppPreferences> repositoryProvider,
      javax.inject.Provider<BaseSchedulerProvider> schedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public GetUserPreferenceUseCase get() {
    return newInstance(repositoryProvider.get(), schedulerProvider.get());
  }

  public static GetUserPreferenceUseCaseFactory create(javax.inject.Provider<AppPreferences> repositoryProvider,
      javax.inject.Provider<BaseSchedulerProvider> schedulerProvider) {
    return new GetUserPreferenceUseCaseFactory(repositoryProvider, schedulerProvider);
  }

  /**
   * Takes the AppPreferences value first and the scheduler provider second, the order used in the
   * constructor call below.
   */
  public static GetUserPreferenceUseCase newInstance(AppPreferences repository,
      BaseSchedulerProvider schedulerProvider) {
    return new GetUserPreferenceUseCase(repository, schedulerProvider);
  }
}
