/*
 * Dagger factory for CityRepositoryImpl that holds providers for a catalog DAO, a city API and a
 * scheduler provider. Each get() call builds a new repository from one value of each provider.
 * newInstance is the single place where the constructor is called, with the arguments in the order
 * DAO, API, scheduler.
 */
package com.veldatix.android.data.repository;

import com.veldatix.android.core.scheduler.BaseSchedulerProvider;
import com.veldatix.android.data.local.dao.CatalogDao;
import com.veldatix.android.data.remote.api.CityApi;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class CityRepositoryImplFactory implements Factory<CityRepositoryImpl> {
  public final Provider<CatalogDao> cityDaoProvider;

  public final Provider<CityApi> apiProvider;

  public final Provider<BaseSchedulerProvider> schedulerProvider;

  public CityRepositoryImplFactory(Provider<CatalogDao> cityDaoProvider,
      Provider<CityApi> apiProvider, Provider<BaseSchedulerProvider> schedulerProvider) {
    this.cityDaoProvider = cityDaoProvider;
    this.apiProvider = apiProvider;
    this.schedulerProvider = schedulerProvider;
  }

  public static CityRepositoryImplFactory create(Provider<CatalogDao> cityDaoProvider,
      Provider<CityApi> apiProvider, Provider<BaseSchedulerProvider> schedulerProvider) {
    return new CityRepositoryImplFactory(cityDaoProvider, apiProvider, schedulerProvider);
  }

  /**
   * Static, so code that already holds a DAO, an API and a scheduler provider can build the
   * repository without going through the providers.
   */
  public static CityRepositoryImpl newInstance(CatalogDao cityDao, CityApi api,
      BaseSchedulerProvider schedulerProvider) {
    return new CityRepositoryImpl(cityDao, api, schedulerProvider);
  }

  @Override
  public CityRepositoryImpl get() {
    // Calls each provider once per get(), so whether two repositories share a DAO or API instance
    // is decided by the providers' scoping.
    return newInstance(cityDaoProvider.get(), apiProvider.get(), schedulerProvider.get());
  }
}
