/*
 * Dagger factory that builds PhotoLikeUseCase from a PhotoRepository provider and a scheduler
 * provider. get() resolves both providers and delegates to newInstance, which constructs a new use
 * case on each call. The factory keeps no use case between calls.
 */
package com.veldatix.android.domain.usecase;

import com.veldatix.android.core.scheduler.BaseSchedulerProvider;
import com.veldatix.android.data.repository.PhotoRepository;

public final class PhotoLikeUseCaseFactory implements dagger.internal.Factory<PhotoLikeUseCase> {
  /**
   * Only the provider is kept, so the repository is looked up anew on each get().
   */
  public final javax.inject.Provider<PhotoRepository> repositoryProvider;

  public final javax.inject.Provider<BaseSchedulerProvider> schedulerProvider;

  public PhotoLikeUseCaseFactory(javax.inject.Provider<PhotoRepository> repositoryProvider,
      javax.inject.Provider<BaseSchedulerProvider> schedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public PhotoLikeUseCase get() {
    return newInstance(repositoryProvider.get(), schedulerProvider.get());
  }

  public static PhotoLikeUseCaseFactory create(javax.inject.Provider<PhotoRepository> repositoryProvider,
      javax.inject.Provider<BaseSchedulerProvider> schedulerProvider) {
    return new PhotoLikeUseCaseFactory(repositoryProvider, schedulerProvider);
  }

  /**
   * Builds the use case from resolved values, with no providers involved.
   */
  public static PhotoLikeUseCase newInstance(PhotoRepository repository,
      BaseSchedulerProvider schedulerProvider) {
    return new PhotoLikeUseCase(repository, schedulerProvider);
  }
}
