package com.veldatix.android.data.remote.api;

import com.veldatix.android.data.remote.service.CountryApiService;

public final class CountryApiImplFactory implements hg.d_2<CountryApiImpl> {
  public final gh.a_2<CountryApiService> serviceProvider;

  public CountryApiImplFactory(gh.a_2<CountryApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static CountryApiImplFactory create(gh.a_2<CountryApiService> serviceProvider) {
    return new CountryApiImplFactory(serviceProvider);
  }

  public static CountryApiImpl newInstance(CountryApiService service) {
    return new CountryApiImpl(service);
  }

  @Override
  public CountryApiImpl get() {
    // No instance is kept; each call builds a new CountryApiImpl from the provider's current
    // service.
    return newInstance(serviceProvider.get());
  }
}
