package com.veldatix.android.domain.usecase;

import com.veldatix.android.core.scheduler.BaseSchedulerProvider;
import com.veldatix.android.data.repository.AppPreferences;

/**
 * Every get() builds a fresh SetComponentUseCase that writes through AppPreferences.
 */
public final class SetComponentUseCaseFactory implements hg.d_2<SetComponentUseCase> {
  public final gh.a_2<AppPreferences> repositoryProvider;

  public final gh.a_2<BaseSchedulerProvider> schedulerProvider;

  public SetComponentUseCaseFactory(gh.a_2<AppPreferences> repositoryProvider,
      gh.a_2<BaseSchedulerProvider> schedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * The repository is resolved before the scheduler, and neither result is kept by this class.
   */
  @Override
  public SetComponentUseCase get() {
    return newInstance(repositoryProvider.get(), schedulerProvider.get());
  }

  public static SetComponentUseCaseFactory create(gh.a_2<AppPreferences> repositoryProvider,
      gh.a_2<BaseSchedulerProvider> schedulerProvider) {
    return new SetComponentUseCaseFactory(repositoryProvider, schedulerProvider);
  }

  /**
   * Argument order follows the SetComponentUseCase constructor.
   */
  public static SetComponentUseCase newInstance(AppPreferences repository,
      BaseSchedulerProvider schedulerProvider) {
    return new SetComponentUseCase(repository, schedulerProvider);
  }
}
