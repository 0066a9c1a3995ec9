/*
 * Dagger factory for FeaturedRepositoryImpl that keeps providers for a promotion DAO, a featured
 * API and a scheduler provider. The constructor and create only store them. get() reads each
 * provider once and hands the results to newInstance, which calls the repository constructor with
 * DAO, API and scheduler in that order.
 */
package com.veldatix.android.data.repository;

import com.veldatix.android.core.scheduler.BaseSchedulerProvider;
import com.veldatix.android.data.local.dao.PromotionDao;
import com.veldatix.android.data.remote.api.FeaturedApi;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class FeaturedRepositoryImplFactory implements Factory<FeaturedRepositoryImpl> {
  public final Provider<PromotionDao> featuredDaoProvider;

  public final Provider<FeaturedApi> featuredApiProvider;

  public final Provider<BaseSchedulerProvider> schedulerProvider;

  public FeaturedRepositoryImplFactory(Provider<PromotionDao> featuredDaoProvider,
      Provider<FeaturedApi> featuredApiProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
    this.featuredDaoProvider = featuredDaoProvider;
    this.featuredApiProvider = featuredApiProvider;
    this.schedulerProvider = schedulerProvider;
  }

  public static FeaturedRepositoryImplFactory create(Provider<PromotionDao> featuredDaoProvider,
      Provider<FeaturedApi> featuredApiProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
    return new FeaturedRepositoryImplFactory(featuredDaoProvider, featuredApiProvider, schedulerProvider);
  }

  /**
   * Static, so code that already holds the three dependencies can build the repository without
   * providers.
   */
  public static FeaturedRepositoryImpl newInstance(PromotionDao featuredDao,
      FeaturedApi featuredApi, BaseSchedulerProvider schedulerProvider) {
    return new FeaturedRepositoryImpl(featuredDao, featuredApi, schedulerProvider);
  }

  @Override
  public FeaturedRepositoryImpl get() {
    // Each call builds a new repository instance, even when the providers return shared DAO, API
    // or scheduler objects.
    return newInstance(featuredDaoProvider.get(), featuredApiProvider.get(), schedulerProvider.get());
  }
}
