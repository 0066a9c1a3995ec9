/*
 * Dagger factory for PreloadUseCase, which draws on three repositories (MomentAlbumRepository,
 * LocationRepository and UserRepository) plus a scheduler provider. The four providers are stored
 * as given. get() resolves each in field order and passes the values to newInstance, which calls
 * the use case constructor. Every get() produces a new PreloadUseCase.
 */
package com.veldatix.android.domain.usecase;

import com.veldatix.android.core.scheduler.BaseSchedulerProvider;
import com.veldatix.android.data.repository.LocationRepository;
import com.veldatix.android.data.repository.MomentAlbumRepository;
import com.veldatix.android.data.repository.UserRepository;

public final class PreloadUseCaseFactory implements dagger.internal.Factory<PreloadUseCase> {
  public final javax.inject.Provider<MomentAlbumRepository> repositoryProvider;

  /**
   * Holds the LocationRepository provider under the name otherRepositoryProvider; its value is the
   * second constructor argument.
   */
  public final javax.inject.Provider<LocationRepository> otherRepositoryProvider;

  /**
   * Supplies the UserRepository, passed third, under the name configRepositoryProvider.
   */
  public final javax.inject.Provider<UserRepository> configRepositoryProvider;

  public final javax.inject.Provider<BaseSchedulerProvider> schedulerProvider;

  public PreloadUseCaseFactory(javax.inject.Provider<MomentAlbumRepository> repositoryProvider,
      javax.inject.Provider<LocationRepository> otherRepositoryProvider,
      javax.inject.Provider<UserRepository> configRepositoryProvider,
      javax.inject.Provider<BaseSchedulerProvider> schedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.otherRepositoryProvider = otherRepositoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public PreloadUseCase get() {
    return newInstance(repositoryProvider.get(), otherRepositoryProvider.get(), configRepositoryProvider.get(), schedulerProvider.get());
  }

  public static PreloadUseCaseFactory create(javax.inject.Provider<MomentAlbumRepository> repositoryProvider,
      javax.inject.Provider<LocationRepository> otherRepositoryProvider,
      javax.inject.Provider<UserRepository> configRepositoryProvider,
      javax.inject.Provider<BaseSchedulerProvider> schedulerProvider) {
    return new PreloadUseCaseFactory(repositoryProvider, otherRepositoryProvider, configRepositoryProvider, schedulerProvider);
  }

  /**
   * The arguments are positional but have distinct types, so swapping any two repository arguments
   * fails to compile instead of wiring the wrong repository.
   */
  public static PreloadUseCase newInstance(MomentAlbumRepository repository,
      LocationRepository otherRepository, UserRepository configRepository,
      BaseSchedulerProvider schedulerProvider) {
    return new PreloadUseCase(repository, otherRepository, configRepository, schedulerProvider);
  }
}
