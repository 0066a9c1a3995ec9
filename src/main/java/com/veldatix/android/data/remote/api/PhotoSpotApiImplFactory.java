/*
 * Builds PhotoSpotApiImpl for injection: get takes a PhotoSpotApiService from the provider on each
 * call and wraps it in a new PhotoSpotApiImpl, so nothing is cached here. create and newInstance
 * do those two steps separately, for callers holding a provider or a service.
 */
package com.veldatix.android.data.remote.api;

import com.veldatix.android.data.remote.service.PhotoSpotApiService;

public final class PhotoSpotApiImplFactory implements dagger.internal.Factory<PhotoSpotApiImpl> {
  public final javax.inject.Provider<PhotoSpotApiService> serviceProvider;

  public PhotoSpotApiImplFactory(javax.inject.Provider<PhotoSpotApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static PhotoSpotApiImplFactory create(
      javax.inject.Provider<PhotoSpotApiService> serviceProvider) {
    return new PhotoSpotApiImplFactory(serviceProvider);
  }

  public static PhotoSpotApiImpl newInstance(PhotoSpotApiService service) {
    return new PhotoSpotApiImpl(service);
  }

  @Override
  public PhotoSpotApiImpl get() {
    return newInstance(serviceProvider.get());
  }
}
