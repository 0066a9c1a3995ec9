/*
 * Dagger factory that builds SetComponentUseCase from an AppPreferences provider and a scheduler
 * provider. get() resolves both and passes them to newInstance, which calls the use case
 * constructor. Each call therefore yields a separate use case.
 */
package com.veldatix.android.domain.usecase;

import com.veldatix.android.core.scheduler.BaseSchedulerProvider;
import com.veldatix.android.data.repository.AppPreferences;

public final class SetComponentUseCaseFactory implements dagger.internal.Factory<SetComponentUseCase> {
  public final javax.inject.Provider<AppPreferences> repositoryProvider;

  public final javax.inject.Provider<BaseSchedulerProvider> schedulerProvider;

  /**
   * Only stores references; neither provider is called during construction.
   */
  public SetComponentUseCaseFactory(javax.inject.Provider<AppPreferences> repositoryProvider,
      javax.inject.Provider<BaseSchedulerProvider> schedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public SetComponentUseCase get() {
    return newInstance(repositoryProvider.get(), schedulerProvider.get());
  }

  public static SetComponentUseCaseFactory create(javax.inject.Provider<AppPreferences> repositoryProvider,
      javax.inject.Provider<BaseSchedulerProvider> schedulerProvider) {
    return new SetComponentUseCaseFactory(repositoryProvider, schedulerProvider);
  }

  /**
   * Direct constructor path taking resolved preferences and scheduler values.
   */
  public static SetComponentUseCase newInstance(AppPreferences repository,
      BaseSchedulerProvider schedulerProvider) {
    return new SetComponentUseCase(repository, schedulerProvider);
  }
}
