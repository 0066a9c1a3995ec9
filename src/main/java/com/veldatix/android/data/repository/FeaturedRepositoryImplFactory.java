package com.veldatix.android.data.repository;

import com.veldatix.android.core.scheduler.BaseSchedulerProvider;
import com.veldatix.android.data.local.dao.PromotionDao;
import com.veldatix.android.data.remote.api.FeaturedApi;

import gh.a_2;
import hg.d_2;

/**
 * Builds FeaturedRepositoryImpl. featuredDaoProvider supplies a PromotionDao, alongside a
 * FeaturedApi and a scheduler provider.
 */
public final class FeaturedRepositoryImplFactory implements d_2<FeaturedRepositoryImpl> {
  public final a_2<PromotionDao> featuredDaoProvider;

  public final a_2<FeaturedApi> featuredApiProvider;

  public final a_2<BaseSchedulerProvider> schedulerProvider;

  public FeaturedRepositoryImplFactory(a_2<PromotionDao> featuredDaoProvider,
      a_2<FeaturedApi> featuredApiProvider,
      a_2<BaseSchedulerProvider> schedulerProvider) {
    this.featuredDaoProvider = featuredDaoProvider;
    this.featuredApiProvider = featuredApiProvider;
    this.schedulerProvider = schedulerProvider;
  }

  public static FeaturedRepositoryImplFactory create(a_2<PromotionDao> featuredDaoProvider,
      a_2<FeaturedApi> featuredApiProvider,
      a_2<BaseSchedulerProvider> schedulerProvider) {
    return new FeaturedRepositoryImplFactory(featuredDaoProvider, featuredApiProvider, schedulerProvider);
  }

  public static FeaturedRepositoryImpl newInstance(PromotionDao featuredDao,
      FeaturedApi featuredApi, BaseSchedulerProvider schedulerProvider) {
    return new FeaturedRepositoryImpl(featuredDao, featuredApi, schedulerProvider);
  }

  @Override
  public FeaturedRepositoryImpl get() {
    // Each call takes one value from every provider and builds a new repository. The three types
    // differ, so the compiler checks the order.
    return newInstance(featuredDaoProvider.get(), featuredApiProvider.get(), schedulerProvider.get());
  }
}
