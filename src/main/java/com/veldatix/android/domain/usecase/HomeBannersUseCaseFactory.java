package com.veldatix.android.domain.usecase;

import com.veldatix.android.core.scheduler.BaseSchedulerProvider;
import com.veldatix.android.data.repository.UserRepository;

/**
 * Every get() builds a fresh HomeBannersUseCase from UserRepository.
 */
public final class HomeBannersUseCaseFactory implements hg.d_2<HomeBannersUseCase> {
  public final gh.a_2<UserRepository> repositoryProvider;

  public final gh.a_2<BaseSchedulerProvider> schedulerProvider;

  public HomeBannersUseCaseFactory(gh.a_2<UserRepository> repositoryProvider,
      gh.a_2<BaseSchedulerProvider> schedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * The repository is resolved before the scheduler on each call, and neither result is stored.
   */
  @Override
  public HomeBannersUseCase get() {
    return newInstance(repositoryProvider.get(), schedulerProvider.get());
  }

  public static HomeBannersUseCaseFactory create(gh.a_2<UserRepository> repositoryProvider,
      gh.a_2<BaseSchedulerProvider> schedulerProvider) {
    return new HomeBannersUseCaseFactory(repositoryProvider, schedulerProvider);
  }

  /**
   * Argument order follows the HomeBannersUseCase constructor.
   */
  public static HomeBannersUseCase newInstance(UserRepository repository,
      BaseSchedulerProvider schedulerProvider) {
    return new HomeBannersUseCase(repository, schedulerProvider);
  }
}
