package com.veldatix.android.domain.usecase;

import com.veldatix.android.core.scheduler.BaseSchedulerProvider;
import com.veldatix.android.data.repository.UserRepository;

/**
 * Every get() builds a fresh ReferralDetailUseCase; this class keeps no instance of its own.
 */
public final class ReferralDetailUseCaseFactory implements hg.d_2<ReferralDetailUseCase> {
  public final gh.a_2<UserRepository> repositoryProvider;

  public final gh.a_2<BaseSchedulerProvider> schedulerProvider;

  public ReferralDetailUseCaseFactory(gh.a_2<UserRepository> repositoryProvider,
      gh.a_2<BaseSchedulerProvider> schedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * The repository and the scheduler are resolved again on every call, in that order.
   */
  @Override
  public ReferralDetailUseCase get() {
    return newInstance(repositoryProvider.get(), schedulerProvider.get());
  }

  public static ReferralDetailUseCaseFactory create(gh.a_2<UserRepository> repositoryProvider,
      gh.a_2<BaseSchedulerProvider> schedulerProvider) {
    return new ReferralDetailUseCaseFactory(repositoryProvider, schedulerProvider);
  }

  /**
   * Argument order follows the ReferralDetailUseCase constructor.
   */
  public static ReferralDetailUseCase newInstance(UserRepository repository,
      BaseSchedulerProvider schedulerProvider) {
    return new ReferralDetailUseCase(repository, schedulerProvider);
  }
}
