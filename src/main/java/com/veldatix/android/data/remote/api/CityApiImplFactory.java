/*
 * Dagger factory that turns a CityApiService provider into CityApiImpl objects, with get routing
 * through newInstance so both paths construct the impl the same way.
 */
package com.veldatix.android.data.remote.api;

import com.veldatix.android.data.remote.service.CityApiService;

public final class CityApiImplFactory implements dagger.internal.Factory<CityApiImpl> {
  public final javax.inject.Provider<CityApiService> serviceProvider;

  public CityApiImplFactory(javax.inject.Provider<CityApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static CityApiImplFactory create(javax.inject.Provider<CityApiService> serviceProvider) {
    return new CityApiImplFactory(serviceProvider);
  }

  public static CityApiImpl newInstance(CityApiService service) {
    return new CityApiImpl(service);
  }

  /**
   * Nothing is cached, so every call asks the provider again and builds a new CityApiImpl.
   */
  @Override
  public CityApiImpl get() {
    return newInstance(serviceProvider.get());
  }
}
