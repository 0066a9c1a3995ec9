/*
 * Dagger factory that builds a RatingRepositoryImpl from a RequestDao, a RatingApi and a scheduler
 * provider. create wraps the three providers, newInstance calls the constructor directly, and get
 * draws one value from each and forwards them in that order.
 */
package com.veldatix.android.data.repository;

import com.veldatix.android.core.scheduler.BaseSchedulerProvider;
import com.veldatix.android.data.local.dao.RequestDao;
import com.veldatix.android.data.remote.api.RatingApi;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RatingRepositoryFactory implements Factory<RatingRepositoryImpl> {
  /**
   * Supplies the RequestDao used as the first constructor argument.
   */
  public final Provider<RequestDao> ratingDaoProvider;

  public final Provider<RatingApi> ratingApiProvider;

  public final Provider<BaseSchedulerProvider> schedulerProvider;

  public RatingRepositoryFactory(Provider<RequestDao> ratingDaoProvider,
      Provider<RatingApi> ratingApiProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
    this.ratingDaoProvider = ratingDaoProvider;
    this.ratingApiProvider = ratingApiProvider;
    this.schedulerProvider = schedulerProvider;
  }

  public static RatingRepositoryFactory create(Provider<RequestDao> ratingDaoProvider,
      Provider<RatingApi> ratingApiProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
    return new RatingRepositoryFactory(ratingDaoProvider, ratingApiProvider, schedulerProvider);
  }

  /**
   * The parameter order dao, api, scheduler matches the RatingRepositoryImpl constructor call
   * below. Because the three types differ, reordering either side would fail to compile.
   */
  public static RatingRepositoryImpl newInstance(RequestDao ratingDao, RatingApi ratingApi,
      BaseSchedulerProvider schedulerProvider) {
    return new RatingRepositoryImpl(ratingDao, ratingApi, schedulerProvider);
  }

  @Override
  public RatingRepositoryImpl get() {
    return newInstance(ratingDaoProvider.get(), ratingApiProvider.get(), schedulerProvider.get());
  }
}
