package com.veldatix.android.data.remote.api;

import com.veldatix.android.data.remote.service.SyreBexApiService;

public final class SyreBexApiImplFactory implements dagger.internal.Factory<SyreBexApiImpl> {
  public final javax.inject.Provider<SyreBexApiService> serviceProvider;

  public SyreBexApiImplFactory(javax.inject.Provider<SyreBexApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  /**
   * The static create only wraps the provider; nothing is built until get() is called.
   */
  public static SyreBexApiImplFactory create(
      javax.inject.Provider<SyreBexApiService> serviceProvider) {
    return new SyreBexApiImplFactory(serviceProvider);
  }

  public static SyreBexApiImpl newInstance(SyreBexApiService service) {
    return new SyreBexApiImpl(service);
  }

  @Override
  public SyreBexApiImpl get() {
    // Returns a new SyreBexApiImpl on every call.
    return newInstance(serviceProvider.get());
  }
}
