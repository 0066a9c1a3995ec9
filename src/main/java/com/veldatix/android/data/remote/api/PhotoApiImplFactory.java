/*
 * Dagger factory for PhotoApiImpl: get resolves a PhotoApiService from the stored provider and
 * constructs the impl through newInstance.
 */
package com.veldatix.android.data.remote.api;

import com.veldatix.android.data.remote.service.PhotoApiService;

public final class PhotoApiImplFactory implements dagger.internal.Factory<PhotoApiImpl> {
  public final javax.inject.Provider<PhotoApiService> serviceProvider;

  public PhotoApiImplFactory(javax.inject.Provider<PhotoApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  /**
   * Only wraps the provider, and no service is resolved until get runs.
   */
  public static PhotoApiImplFactory create(javax.inject.Provider<PhotoApiService> serviceProvider) {
    return new PhotoApiImplFactory(serviceProvider);
  }

  public static PhotoApiImpl newInstance(PhotoApiService service) {
    return new PhotoApiImpl(service);
  }

  @Override
  public PhotoApiImpl get() {
    return newInstance(serviceProvider.get());
  }
}
