/*
 * Dagger factory that builds an AppRepositoryImpl from four injected providers: a home-config DAO,
 * a config API, a catalog DAO and an auth API. The constructor and create only store the
 * providers. Each get() call pulls one value from every provider and passes them to newInstance,
 * which calls the repository constructor in the order localDao, api, cityDao, remoteApi.
 */
package com.veldatix.android.data.repository;

import com.veldatix.android.data.local.dao.HomeConfigDao;
import com.veldatix.android.data.local.dao.CatalogDao;
import com.veldatix.android.data.remote.api.AuthApi;
import com.veldatix.android.data.remote.api.ConfigApi;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class AppRepositoryImplFactory implements Factory<AppRepositoryImpl> {
  public final Provider<HomeConfigDao> localDaoProvider;

  public final Provider<ConfigApi> apiProvider;

  public final Provider<CatalogDao> cityDaoProvider;

  public final Provider<AuthApi> remoteApiProvider;

  public AppRepositoryImplFactory(Provider<HomeConfigDao> localDaoProvider,
      Provider<ConfigApi> apiProvider, Provider<CatalogDao> cityDaoProvider,
      Provider<AuthApi> remoteApiProvider) {
    this.localDaoProvider = localDaoProvider;
    this.apiProvider = apiProvider;
    this.cityDaoProvider = cityDaoProvider;
    this.remoteApiProvider = remoteApiProvider;
  }

  public static AppRepositoryImplFactory create(Provider<HomeConfigDao> localDaoProvider,
      Provider<ConfigApi> apiProvider, Provider<CatalogDao> cityDaoProvider,
      Provider<AuthApi> remoteApiProvider) {
    return new AppRepositoryImplFactory(localDaoProvider, apiProvider, cityDaoProvider, remoteApiProvider);
  }

  /**
   * Static and free of providers, so code that already holds the four dependencies can build the
   * repository directly.
   */
  public static AppRepositoryImpl newInstance(HomeConfigDao localDao, ConfigApi api,
      CatalogDao cityDao, AuthApi remoteApi) {
    return new AppRepositoryImpl(localDao, api, cityDao, remoteApi);
  }

  @Override
  public AppRepositoryImpl get() {
    // Every call asks each provider again, so whether repositories share DAO or API instances is
    // decided by how those providers are scoped, not here.
    return newInstance(localDaoProvider.get(), apiProvider.get(), cityDaoProvider.get(), remoteApiProvider.get());
  }
}
