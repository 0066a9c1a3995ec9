/*
 * Dagger factory for PhotoSpotRepoImpl. create keeps three providers, and get reads each once and
 * hands the values to newInstance, which calls the constructor.
 */
package com.veldatix.android.data.repository;

import com.veldatix.android.core.scheduler.BaseSchedulerProvider;
import com.veldatix.android.data.local.dao.PhotoSpotDao;
import com.veldatix.android.data.remote.api.PhotoSpotApi;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * get() makes a new PhotoSpotRepoImpl on each call. Whether the dao, api and scheduler are shared
 * depends on their own providers.
 */
public final class PhotoSpotRepositoryFactory implements Factory<PhotoSpotRepoImpl> {
  /**
   * Kept as providers, so no DAO, API or scheduler is fetched until get runs.
   */
  public final Provider<PhotoSpotDao> photoSpotDaoProvider;

  public final Provider<PhotoSpotApi> photoSpotApiProvider;

  public final Provider<BaseSchedulerProvider> schedulerProvider;

  public PhotoSpotRepositoryFactory(Provider<PhotoSpotDao> photoSpotDaoProvider,
      Provider<PhotoSpotApi> photoSpotApiProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
    this.photoSpotDaoProvider = photoSpotDaoProvider;
    this.photoSpotApiProvider = photoSpotApiProvider;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * Only stores the providers; building the factory does not touch any dependency.
   */
  public static PhotoSpotRepositoryFactory create(Provider<PhotoSpotDao> photoSpotDaoProvider,
      Provider<PhotoSpotApi> photoSpotApiProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
    return new PhotoSpotRepositoryFactory(photoSpotDaoProvider, photoSpotApiProvider, schedulerProvider);
  }

  /**
   * Direct construction path. Argument order is dao, api, scheduler, matching the
   * PhotoSpotRepoImpl constructor.
   */
  public static PhotoSpotRepoImpl newInstance(PhotoSpotDao photoSpotDao, PhotoSpotApi photoSpotApi,
      BaseSchedulerProvider schedulerProvider) {
    return new PhotoSpotRepoImpl(photoSpotDao, photoSpotApi, schedulerProvider);
  }

  /**
   * Values are fetched in argument order: the DAO first, then the API, then the scheduler. If any
   * provider throws, the call ends before PhotoSpotRepoImpl is built.
   */
  @Override
  public PhotoSpotRepoImpl get() {
    return newInstance(photoSpotDaoProvider.get(), photoSpotApiProvider.get(), schedulerProvider.get());
  }
}
