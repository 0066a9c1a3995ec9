/*
 * Dagger factory that builds an AdditionalOrderApiImpl: create wraps a service Provider, and get
 * asks that provider for a service and passes it to newInstance, which can also be called directly
 * with a ready service.
 */
package com.veldatix.android.data.remote.api;

import com.veldatix.android.data.remote.service.AdditionalOrderApiService;

public final class AdditionalOrderApiImplFactory implements dagger.internal.Factory<AdditionalOrderApiImpl> {
  public final javax.inject.Provider<AdditionalOrderApiService> serviceProvider;

  public AdditionalOrderApiImplFactory(
      javax.inject.Provider<AdditionalOrderApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static AdditionalOrderApiImplFactory create(
      javax.inject.Provider<AdditionalOrderApiService> serviceProvider) {
    return new AdditionalOrderApiImplFactory(serviceProvider);
  }

  public static AdditionalOrderApiImpl newInstance(AdditionalOrderApiService service) {
    return new AdditionalOrderApiImpl(service);
  }

  /**
   * Nothing is cached here, so every call constructs a new impl.
   */
  @Override
  public AdditionalOrderApiImpl get() {
    return newInstance(serviceProvider.get());
  }
}
