package com.veldatix.android.data.repository;

import com.veldatix.android.data.local.dao.HomeConfigDao;
import com.veldatix.android.data.local.dao.CatalogDao;
import com.veldatix.android.data.remote.api.AuthApi;
import com.veldatix.android.data.remote.api.ConfigApi;

import gh.a_2;
import hg.d_2;

/**
 * cityDaoProvider supplies the CatalogDao and remoteApiProvider the AuthApi, so the field names do
 * not match their types.
 */
public final class AppRepositoryImplFactory implements d_2<AppRepositoryImpl> {
  public final a_2<HomeConfigDao> localDaoProvider;

  public final a_2<ConfigApi> apiProvider;

  public final a_2<CatalogDao> cityDaoProvider;

  public final a_2<AuthApi> remoteApiProvider;

  public AppRepositoryImplFactory(a_2<HomeConfigDao> localDaoProvider,
      a_2<ConfigApi> apiProvider, a_2<CatalogDao> cityDaoProvider,
      a_2<AuthApi> remoteApiProvider) {
    this.localDaoProvider = localDaoProvider;
    this.apiProvider = apiProvider;
    this.cityDaoProvider = cityDaoProvider;
    this.remoteApiProvider = remoteApiProvider;
  }

  public static AppRepositoryImplFactory create(a_2<HomeConfigDao> localDaoProvider,
      a_2<ConfigApi> apiProvider, a_2<CatalogDao> cityDaoProvider,
      a_2<AuthApi> remoteApiProvider) {
    return new AppRepositoryImplFactory(localDaoProvider, apiProvider, cityDaoProvider, remoteApiProvider);
  }

  public static AppRepositoryImpl newInstance(HomeConfigDao localDao, ConfigApi api,
      CatalogDao cityDao, AuthApi remoteApi) {
    return new AppRepositoryImpl(localDao, api, cityDao, remoteApi);
  }

  @Override
  public AppRepositoryImpl get() {
    // All four dependency types differ, so reordering these arguments fails to compile instead of
    // passing the wrong dependency.
    return newInstance(localDaoProvider.get(), apiProvider.get(), cityDaoProvider.get(), remoteApiProvider.get());
  }
}
