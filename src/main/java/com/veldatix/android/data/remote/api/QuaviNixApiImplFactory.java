package com.veldatix.android.data.remote.api;

import com.veldatix.android.data.remote.service.QuaviNixApiService;

public final class QuaviNixApiImplFactory implements dagger.internal.Factory<QuaviNixApiImpl> {
  public final javax.inject.Provider<QuaviNixApiService> serviceProvider;

  public QuaviNixApiImplFactory(javax.inject.Provider<QuaviNixApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  /**
   * Only wraps the provider; nothing is built until get() runs.
   */
  public static QuaviNixApiImplFactory create(
      javax.inject.Provider<QuaviNixApiService> serviceProvider) {
    return new QuaviNixApiImplFactory(serviceProvider);
  }

  public static QuaviNixApiImpl newInstance(QuaviNixApiService service) {
    return new QuaviNixApiImpl(service);
  }

  @Override
  public QuaviNixApiImpl get() {
    // Returns a fresh QuaviNixApiImpl on each call.
    return newInstance(serviceProvider.get());
  }
}
