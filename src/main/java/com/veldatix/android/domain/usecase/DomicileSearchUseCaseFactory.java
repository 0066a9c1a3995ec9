/*
 * Dagger factory for DomicileSearchUseCase, wiring in an EscapeSearchRepository and a scheduler
 * provider. Both providers are fixed at construction. get() fetches a value from each and passes
 * them to newInstance, so every call returns a new use case.
 */
package com.veldatix.android.domain.usecase;

import com.veldatix.android.core.scheduler.BaseSchedulerProvider;
import com.veldatix.android.data.repository.EscapeSearchRepository;

public final class DomicileSearchUseCaseFactory implements dagger.internal.Factory<DomicileSearchUseCase> {
  public final javax.inject.Provider<EscapeSearchRepository> repositoryProvider;

  public final javax.inject.Provider<BaseSchedulerProvider> schedulerProvider;

  public DomicileSearchUseCaseFactory(javax.inject.Provider<EscapeSearchRepository> repositoryProvider,
      javax.inject.Provider<BaseSchedulerProvider> schedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * The repository is fetched before the scheduler, and the two values are passed by position to
   * the use case constructor.
   */
  @Override
  public DomicileSearchUseCase get() {
    return newInstance(repositoryProvider.get(), schedulerProvider.get());
  }

  public static DomicileSearchUseCaseFactory create(javax.inject.Provider<EscapeSearchRepository> repositoryProvider,
      javax.inject.Provider<BaseSchedulerProvider> schedulerProvider) {
    return new DomicileSearchUseCaseFactory(repositoryProvider, schedulerProvider);
  }

  /**
   * Needs no providers; any caller holding the two dependencies can build the use case.
   */
  public static DomicileSearchUseCase newInstance(EscapeSearchRepository repository,
      BaseSchedulerProvider schedulerProvider) {
    return new DomicileSearchUseCase(repository, schedulerProvider);
  }
}
