package com.veldatix.android.data.remote.api;

import com.veldatix.android.data.remote.service.CityApiService;

public final class CityApiImplFactory implements hg.d_2<CityApiImpl> {
  public final gh.a_2<CityApiService> serviceProvider;

  public CityApiImplFactory(gh.a_2<CityApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static CityApiImplFactory create(gh.a_2<CityApiService> serviceProvider) {
    return new CityApiImplFactory(serviceProvider);
  }

  public static CityApiImpl newInstance(CityApiService service) {
    return new CityApiImpl(service);
  }

  @Override
  public CityApiImpl get() {
    // Every call fetches the service and builds a new CityApiImpl.
    return newInstance(serviceProvider.get());
  }
}
