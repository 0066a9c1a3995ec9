/*
 * Dagger factory for FeaturedApiImpl: create stores a FeaturedApiService provider, and get
 * combines a provider lookup with newInstance to build the impl.
 */
package com.veldatix.android.data.remote.api;

import com.veldatix.android.data.remote.service.FeaturedApiService;

public final class FeaturedApiImplFactory implements dagger.internal.Factory<FeaturedApiImpl> {
  public final javax.inject.Provider<FeaturedApiService> serviceProvider;

  public FeaturedApiImplFactory(javax.inject.Provider<FeaturedApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static FeaturedApiImplFactory create(
      javax.inject.Provider<FeaturedApiService> serviceProvider) {
    return new FeaturedApiImplFactory(serviceProvider);
  }

  public static FeaturedApiImpl newInstance(FeaturedApiService service) {
    return new FeaturedApiImpl(service);
  }

  /**
   * Returns a new FeaturedApiImpl on every call, since nothing is cached in this class.
   */
  @Override
  public FeaturedApiImpl get() {
    return newInstance(serviceProvider.get());
  }
}
