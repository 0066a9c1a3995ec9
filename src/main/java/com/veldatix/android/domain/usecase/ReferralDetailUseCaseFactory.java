/*
 * Dagger factory producing ReferralDetailUseCase from a UserRepository provider and a scheduler
 * provider. The constructor keeps both providers. get() resolves them on every call and passes the
 * values to newInstance, which constructs a new use case.
 */
package com.veldatix.android.domain.usecase;

import com.veldatix.android.core.scheduler.BaseSchedulerProvider;
import com.veldatix.android.data.repository.UserRepository;

public final class ReferralDetailUseCaseFactory implements dagger.internal.Factory<ReferralDetailUseCase> {
  public final javax.inject.Provider<UserRepository> repositoryProvider;

  public final javax.inject.Provider<BaseSchedulerProvider> schedulerProvider;

  public ReferralDetailUseCaseFactory(javax.inject.Provider<UserRepository> repositoryProvider,
      javax.inject.Provider<BaseSchedulerProvider> schedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * The repository is resolved before the scheduler, because Java evaluates arguments left to
   * right.
   */
  @Override
  public ReferralDetailUseCase get() {
    return newInstance(repositoryProvider.get(), schedulerProvider.get());
  }

  public static ReferralDetailUseCaseFactory create(javax.inject.Provider<UserRepository> repositoryProvider,
      javax.inject.Provider<BaseSchedulerProvider> schedulerProvider) {
    return new ReferralDetailUseCaseFactory(repositoryProvider, schedulerProvider);
  }

  /**
   * Static builder for callers that already hold both dependencies.
   */
  public static ReferralDetailUseCase newInstance(UserRepository repository,
      BaseSchedulerProvider schedulerProvider) {
    return new ReferralDetailUseCase(repository, schedulerProvider);
  }
}
