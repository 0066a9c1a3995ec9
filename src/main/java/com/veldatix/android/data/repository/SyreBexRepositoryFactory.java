package com.veldatix.android.data.repository;

import com.veldatix.android.core.scheduler.BaseSchedulerProvider;
import com.veldatix.android.data.local.dao.SyreBexDao;
import com.veldatix.android.data.remote.api.SyreBexApi;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * get() makes a new SyreBexRepoImpl on each call. Whether the dao, api and scheduler are shared
 * depends on their own providers.
 */
public final class SyreBexRepositoryFactory implements Factory<SyreBexRepoImpl> {
  public final Provider<SyreBexDao> syreBexDaoProvider;

  public final Provider<SyreBexApi> syreBexApiProvider;

  public final Provider<BaseSchedulerProvider> schedulerProvider;

  public SyreBexRepositoryFactory(Provider<SyreBexDao> syreBexDaoProvider,
      Provider<SyreBexApi> syreBexApiProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
    this.syreBexDaoProvider = syreBexDaoProvider;
    this.syreBexApiProvider = syreBexApiProvider;
    this.schedulerProvider = schedulerProvider;
  }

  public static SyreBexRepositoryFactory create(Provider<SyreBexDao> syreBexDaoProvider,
      Provider<SyreBexApi> syreBexApiProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
    return new SyreBexRepositoryFactory(syreBexDaoProvider, syreBexApiProvider, schedulerProvider);
  }

  /**
   * Direct construction path. Argument order is dao, api, scheduler, matching the
   * SyreBexRepoImpl constructor.
   */
  public static SyreBexRepoImpl newInstance(SyreBexDao syreBexDao, SyreBexApi syreBexApi,
      BaseSchedulerProvider schedulerProvider) {
    return new SyreBexRepoImpl(syreBexDao, syreBexApi, schedulerProvider);
  }

  @Override
  public SyreBexRepoImpl get() {
    return newInstance(syreBexDaoProvider.get(), syreBexApiProvider.get(), schedulerProvider.get());
  }
}
