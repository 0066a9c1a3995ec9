package com.veldatix.android.domain.usecase;

import com.veldatix.android.core.scheduler.BaseSchedulerProvider;
import com.veldatix.android.data.repository.UserRepository;

/**
 * Every get() builds a fresh GetTermAndCondUseCase from UserRepository.
 */
public final class GetTermAndCondUseCaseFactory implements hg.d_2<GetTermAndCondUseCase> {
  public final gh.a_2<UserRepository> repositoryProvider;

  public final gh.a_2<BaseSchedulerProvider> schedulerProvider;

  public GetTermAndCondUseCaseFactory(gh.a_2<UserRepository> repositoryProvider,
      gh.a_2<BaseSchedulerProvider> schedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * The repository is resolved before the scheduler on each call, and neither result is kept.
   */
  @Override
  public GetTermAndCondUseCase get() {
    return newInstance(repositoryProvider.get(), schedulerProvider.get());
  }

  public static GetTermAndCondUseCaseFactory create(gh.a_2<UserRepository> repositoryProvider,
      gh.a_2<BaseSchedulerProvider> schedulerProvider) {
    return new GetTermAndCondUseCaseFactory(repositoryProvider, schedulerProvider);
  }

  /**
   * Argument order follows the GetTermAndCondUseCase constructor.
   */
  public static GetTermAndCondUseCase newInstance(UserRepository repository,
      BaseSchedulerProvider schedulerProvider) {
    return new GetTermAndCondUseCase(repository, schedulerProvider);
  }
}
