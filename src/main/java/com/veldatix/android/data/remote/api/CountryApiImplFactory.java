/*
 * Dagger factory for CountryApiImpl: create stores a CountryApiService provider, and get resolves
 * a service from it and hands it to newInstance, which calls the constructor.
 */
package com.veldatix.android.data.remote.api;

import com.veldatix.android.data.remote.service.CountryApiService;

public final class CountryApiImplFactory implements dagger.internal.Factory<CountryApiImpl> {
  /**
   * This is resolved on each get call rather than once when the factory is built.
   */
  public final javax.inject.Provider<CountryApiService> serviceProvider;

  public CountryApiImplFactory(javax.inject.Provider<CountryApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static CountryApiImplFactory create(javax.inject.Provider<CountryApiService> serviceProvider) {
    return new CountryApiImplFactory(serviceProvider);
  }

  public static CountryApiImpl newInstance(CountryApiService service) {
    return new CountryApiImpl(service);
  }

  @Override
  public CountryApiImpl get() {
    return newInstance(serviceProvider.get());
  }
}
