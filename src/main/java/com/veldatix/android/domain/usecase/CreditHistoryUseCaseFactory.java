/*
 * Dagger factory for CreditHistoryUseCase that holds a CreditRepository provider and a scheduler
 * provider. get() reads both providers and passes the results to newInstance, which constructs a
 * new use case each time. Nothing is cached between calls.
 */
package com.veldatix.android.domain.usecase;

import com.veldatix.android.core.scheduler.BaseSchedulerProvider;
import com.veldatix.android.data.repository.CreditRepository;

public final class CreditHistoryUseCaseFactory implements dagger.internal.Factory<CreditHistoryUseCase> {
  public final javax.inject.Provider<CreditRepository> repositoryProvider;

  public final javax.inject.Provider<BaseSchedulerProvider> schedulerProvider;

  public CreditHistoryUseCaseFactory(javax.inject.Provider<CreditRepository> repositoryProvider,
      javax.inject.Provider<BaseSchedulerProvider> schedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * Each call asks both providers again, so whether the repository is shared depends on how its
   * provider is scoped, not on this class.
   */
  @Override
  public CreditHistoryUseCase get() {
    return newInstance(repositoryProvider.get(), schedulerProvider.get());
  }

  public static CreditHistoryUseCaseFactory create(javax.inject.Provider<CreditRepository> repositoryProvider,
      javax.inject.Provider<BaseSchedulerProvider> schedulerProvider) {
    return new CreditHistoryUseCaseFactory(repositoryProvider, schedulerProvider);
  }

  public static CreditHistoryUseCase newInstance(CreditRepository repository,
      BaseSchedulerProvider schedulerProvider) {
    return new CreditHistoryUseCase(repository, schedulerProvider);
  }
}
