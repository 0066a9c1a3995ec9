package com.veldatix.android.data.repository;

import com.veldatix.android.core.scheduler.BaseSchedulerProvider;
import com.veldatix.android.data.local.dao.CatalogDao;
import com.veldatix.android.data.remote.api.CityApi;

import gh.a_2;
import hg.d_2;

/**
 * Builds CityRepositoryImpl. The same CatalogDao type is also passed to AppRepositoryImpl.
 */
public final class CityRepositoryImplFactory implements d_2<CityRepositoryImpl> {
  public final a_2<CatalogDao> cityDaoProvider;

  public final a_2<CityApi> apiProvider;

  public final a_2<BaseSchedulerProvider> schedulerProvider;

  public CityRepositoryImplFactory(a_2<CatalogDao> cityDaoProvider,
      a_2<CityApi> apiProvider, a_2<BaseSchedulerProvider> schedulerProvider) {
    this.cityDaoProvider = cityDaoProvider;
    this.apiProvider = apiProvider;
    this.schedulerProvider = schedulerProvider;
  }

  public static CityRepositoryImplFactory create(a_2<CatalogDao> cityDaoProvider,
      a_2<CityApi> apiProvider, a_2<BaseSchedulerProvider> schedulerProvider) {
    return new CityRepositoryImplFactory(cityDaoProvider, apiProvider, schedulerProvider);
  }

  public static CityRepositoryImpl newInstance(CatalogDao cityDao, CityApi api,
      BaseSchedulerProvider schedulerProvider) {
    return new CityRepositoryImpl(cityDao, api, schedulerProvider);
  }

  @Override
  public CityRepositoryImpl get() {
    // Each call builds a new repository, with the dao first, then the api, then the scheduler.
    return newInstance(cityDaoProvider.get(), apiProvider.get(), schedulerProvider.get());
  }
}
