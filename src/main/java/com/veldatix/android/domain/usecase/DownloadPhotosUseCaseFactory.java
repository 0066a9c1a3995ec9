/*
 * Dagger factory that builds DownloadPhotosUseCase from a PhotoRepository provider and a scheduler
 * provider. get() resolves both providers on each call and delegates to newInstance, which invokes
 * the use case constructor. The factory itself keeps no use case between calls.
 */
package com.veldatix.android.domain.usecase;

import com.veldatix.android.core.scheduler.BaseSchedulerProvider;
import com.veldatix.android.data.repository.PhotoRepository;

public final class DownloadPhotosUseCaseFactory implements dagger.internal.Factory<DownloadPhotosUseCase> {
  public final javax.inject.Provider<PhotoRepository> repositoryProvider;

  public final javax.inject.Provider<BaseSchedulerProvider> schedulerProvider;

  /**
   * Stores the providers without calling them, so no repository or scheduler is obtained until
   * get() runs.
   */
  public DownloadPhotosUseCaseFactory(javax.inject.Provider<PhotoRepository> repositoryProvider,
      javax.inject.Provider<BaseSchedulerProvider> schedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public DownloadPhotosUseCase get() {
    return newInstance(repositoryProvider.get(), schedulerProvider.get());
  }

  public static DownloadPhotosUseCaseFactory create(javax.inject.Provider<PhotoRepository> repositoryProvider,
      javax.inject.Provider<BaseSchedulerProvider> schedulerProvider) {
    return new DownloadPhotosUseCaseFactory(repositoryProvider, schedulerProvider);
  }

  public static DownloadPhotosUseCase newInstance(PhotoRepository repository,
      BaseSchedulerProvider schedulerProvider) {
    return new DownloadPhotosUseCase(repository, schedulerProvider);
  }
}
