/*
 * Supplies GetEscapesUseCase objects through Dagger's Factory interface from an EscapeRepository
 * Provider and a scheduler Provider. Both are resolved on each get() and passed to newInstance.
 * The static create and newInstance methods let callers build the factory or the use case without
 * calling constructors directly.
 */
package com.veldatix.android.domain.usecase.escape;

import com.veldatix.android.core.scheduler.BaseSchedulerProvider;
import com.veldatix.android.data.repository.EscapeRepository;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class GetEscapesUseCaseFactory implements Factory<GetEscapesUseCase> {
  public final Provider<EscapeRepository> repositoryProvider;

  public final Provider<BaseSchedulerProvider> schedulerProvider;

  public GetEscapesUseCaseFactory(
      Provider<EscapeRepository> repositoryProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public GetEscapesUseCase get() {
    // Nothing is cached between calls, so two calls produce two separate GetEscapesUseCase objects
    // sharing whatever the providers return.
    return newInstance(repositoryProvider.get(), schedulerProvider.get());
  }

  public static GetEscapesUseCaseFactory create(
      Provider<EscapeRepository> repositoryProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
    return new GetEscapesUseCaseFactory(repositoryProvider, schedulerProvider);
  }

  public static GetEscapesUseCase newInstance(
      EscapeRepository repository, BaseSchedulerProvider schedulerProvider) {
    return new GetEscapesUseCase(repository, schedulerProvider);
  }
}
