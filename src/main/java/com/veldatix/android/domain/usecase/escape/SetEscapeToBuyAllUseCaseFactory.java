package com.veldatix.android.domain.usecase.escape;

import com.veldatix.android.core.scheduler.BaseSchedulerProvider;
import com.veldatix.android.data.repository.EscapeRepository;
import gh.a_2;
import hg.d_2;

/**
 * Supplies SetEscapeToBuyAllUseCase from EscapeRepository and a scheduler provider.
 */
public final class SetEscapeToBuyAllUseCaseFactory implements d_2<SetEscapeToBuyAllUseCase> {
  public final a_2<EscapeRepository> repositoryProvider;

  public final a_2<BaseSchedulerProvider> schedulerProvider;

  /**
   * The providers are only stored here. A null one goes unnoticed until get() dereferences it.
   */
  public SetEscapeToBuyAllUseCaseFactory(
      a_2<EscapeRepository> repositoryProvider,
      a_2<BaseSchedulerProvider> schedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public SetEscapeToBuyAllUseCase get() {
    // The repository provider is resolved before the scheduler provider, and a new use case is
    // built per call.
    return newInstance(repositoryProvider.get(), schedulerProvider.get());
  }

  public static SetEscapeToBuyAllUseCaseFactory create(
      a_2<EscapeRepository> repositoryProvider,
      a_2<BaseSchedulerProvider> schedulerProvider) {
    return new SetEscapeToBuyAllUseCaseFactory(repositoryProvider, schedulerProvider);
  }

  public static SetEscapeToBuyAllUseCase newInstance(
      EscapeRepository repository, BaseSchedulerProvider schedulerProvider) {
    return new SetEscapeToBuyAllUseCase(repository, schedulerProvider);
  }
}
