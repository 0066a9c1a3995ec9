/*
 * Dagger factory that builds a CityAlbumApiImpl from a provided CityAlbumApiService. get() asks
 * the provider for the service each time it runs. newInstance builds the same object from a
 * service the caller already holds.
 */
package com.veldatix.android.data.remote.api;

import com.veldatix.android.data.remote.service.CityAlbumApiService;

public final class CityAlbumApiImplFactory implements dagger.internal.Factory<CityAlbumApiImpl> {
  public final javax.inject.Provider<CityAlbumApiService> serviceProvider;

  public CityAlbumApiImplFactory(javax.inject.Provider<CityAlbumApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  /**
   * Only wraps the provider; nothing is built until get() runs.
   */
  public static CityAlbumApiImplFactory create(
      javax.inject.Provider<CityAlbumApiService> serviceProvider) {
    return new CityAlbumApiImplFactory(serviceProvider);
  }

  /**
   * Bypasses the provider. The given service goes straight to the constructor.
   */
  public static CityAlbumApiImpl newInstance(CityAlbumApiService service) {
    return new CityAlbumApiImpl(service);
  }

  @Override
  public CityAlbumApiImpl get() {
    // Returns a fresh CityAlbumApiImpl on each call.
    return newInstance(serviceProvider.get());
  }
}
