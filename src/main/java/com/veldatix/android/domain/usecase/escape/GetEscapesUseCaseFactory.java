package com.veldatix.android.domain.usecase.escape;

import com.veldatix.android.core.scheduler.BaseSchedulerProvider;
import com.veldatix.android.data.repository.EscapeRepository;
import gh.a_2;
import hg.d_2;

/**
 * Supplies GetEscapesUseCase from EscapeRepository and a scheduler provider.
 */
public final class GetEscapesUseCaseFactory implements d_2<GetEscapesUseCase> {
  public final a_2<EscapeRepository> repositoryProvider;

  public final a_2<BaseSchedulerProvider> schedulerProvider;

  public GetEscapesUseCaseFactory(
      a_2<EscapeRepository> repositoryProvider,
      a_2<BaseSchedulerProvider> schedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public GetEscapesUseCase get() {
    // Both providers are queried on each call, repository first, and a new use case is returned
    // every time.
    return newInstance(repositoryProvider.get(), schedulerProvider.get());
  }

  public static GetEscapesUseCaseFactory create(
      a_2<EscapeRepository> repositoryProvider,
      a_2<BaseSchedulerProvider> schedulerProvider) {
    return new GetEscapesUseCaseFactory(repositoryProvider, schedulerProvider);
  }

  public static GetEscapesUseCase newInstance(
      EscapeRepository repository, BaseSchedulerProvider schedulerProvider) {
    // This works without providers. get() delegates here, so construction happens in one place.
    return new GetEscapesUseCase(repository, schedulerProvider);
  }
}
