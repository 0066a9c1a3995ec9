package com.veldatix.android.domain.usecase;

import com.veldatix.android.core.scheduler.BaseSchedulerProvider;
import com.veldatix.android.data.repository.PhotographerProfileRepository;
import gh.a_2;
import hg.d_2;

/**
 * Supplies PhotographerUseCase from the photographer profile repository. The type parameter, not
 * the class name, decides the product.
 */
public final class SettingsUseCaseFactory implements d_2<PhotographerUseCase> {
  public final a_2<PhotographerProfileRepository> repositoryProvider;

  public final a_2<BaseSchedulerProvider> schedulerProvider;

  public SettingsUseCaseFactory(
      a_2<PhotographerProfileRepository> repositoryProvider,
      a_2<BaseSchedulerProvider> schedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public PhotographerUseCase get() {
    // Every call asks both providers again and builds a new PhotographerUseCase, so callers never
    // share an instance through this factory.
    return newInstance(repositoryProvider.get(), schedulerProvider.get());
  }

  public static SettingsUseCaseFactory create(
      a_2<PhotographerProfileRepository> repositoryProvider,
      a_2<BaseSchedulerProvider> schedulerProvider) {
    return new SettingsUseCaseFactory(repositoryProvider, schedulerProvider);
  }

  public static PhotographerUseCase newInstance(
      PhotographerProfileRepository repository, BaseSchedulerProvider schedulerProvider) {
    return new PhotographerUseCase(repository, schedulerProvider);
  }
}
