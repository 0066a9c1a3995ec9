/*
 * Dagger factory for CityAlbumRepositoryImpl. create stores the three providers, and get pulls one
 * value from each and passes them to newInstance. newInstance builds the repository straight from
 * the objects it is given, without any provider.
 */
package com.veldatix.android.data.repository;

import com.veldatix.android.core.scheduler.BaseSchedulerProvider;
import com.veldatix.android.data.local.dao.CityAlbumDao;
import com.veldatix.android.data.remote.api.CityAlbumApi;

import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Builds CityAlbumRepositoryImpl from a CityAlbumDao, a CityAlbumApi and a scheduler provider.
 */
public final class CityAlbumRepositoryImplFactory implements Factory<CityAlbumRepositoryImpl> {
  /**
   * Providers are held instead of instances, so each get asks them again; whether the same DAO
   * comes back depends on the provider.
   */
  public final Provider<CityAlbumDao> albumDaoProvider;

  public final Provider<CityAlbumApi> albumApiProvider;

  public final Provider<BaseSchedulerProvider> schedulerProvider;

  public CityAlbumRepositoryImplFactory(Provider<CityAlbumDao> albumDaoProvider,
      Provider<CityAlbumApi> albumApiProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
    this.albumDaoProvider = albumDaoProvider;
    this.albumApiProvider = albumApiProvider;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * Same as calling the constructor: it only wraps the three providers and fetches nothing yet.
   */
  public static CityAlbumRepositoryImplFactory create(Provider<CityAlbumDao> albumDaoProvider,
      Provider<CityAlbumApi> albumApiProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
    return new CityAlbumRepositoryImplFactory(albumDaoProvider, albumApiProvider, schedulerProvider);
  }

  /**
   * Used by get, and callable on its own when the three dependencies are already at hand.
   */
  public static CityAlbumRepositoryImpl newInstance(CityAlbumDao albumDao, CityAlbumApi albumApi,
      BaseSchedulerProvider schedulerProvider) {
    return new CityAlbumRepositoryImpl(albumDao, albumApi, schedulerProvider);
  }

  @Override
  public CityAlbumRepositoryImpl get() {
    // Each call builds a new repository. The three types differ, so the compiler checks the
    // argument order.
    return newInstance(albumDaoProvider.get(), albumApiProvider.get(), schedulerProvider.get());
  }
}
