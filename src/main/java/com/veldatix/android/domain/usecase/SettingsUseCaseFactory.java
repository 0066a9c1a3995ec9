/*
 * Supplies PhotographerUseCase objects through Dagger's Factory interface, backed by a
 * PhotographerProfileRepository Provider and a scheduler Provider. get() resolves both providers
 * on every call and passes them to newInstance, which constructs a new PhotographerUseCase. create
 * is a static alternative to the constructor.
 */
package com.veldatix.android.domain.usecase;

import com.veldatix.android.core.scheduler.BaseSchedulerProvider;
import com.veldatix.android.data.repository.PhotographerProfileRepository;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class SettingsUseCaseFactory implements Factory<PhotographerUseCase> {
  public final Provider<PhotographerProfileRepository> repositoryProvider;

  public final Provider<BaseSchedulerProvider> schedulerProvider;

  public SettingsUseCaseFactory(
      Provider<PhotographerProfileRepository> repositoryProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public PhotographerUseCase get() {
    // Resolution happens here on each call and not when the factory is built, so the factory can
    // exist before either dependency has been obtained.
    return newInstance(repositoryProvider.get(), schedulerProvider.get());
  }

  public static SettingsUseCaseFactory create(
      Provider<PhotographerProfileRepository> repositoryProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
    return new SettingsUseCaseFactory(repositoryProvider, schedulerProvider);
  }

  public static PhotographerUseCase newInstance(
      PhotographerProfileRepository repository, BaseSchedulerProvider schedulerProvider) {
    return new PhotographerUseCase(repository, schedulerProvider);
  }
}
