package com.veldatix.android.data.remote.api;

import com.veldatix.android.data.remote.service.QuaviNixApiService;

public final class QuaviNixApiImplFactory implements hg.d_2<QuaviNixApiImpl> {
  public final gh.a_2<QuaviNixApiService> serviceProvider;

  public QuaviNixApiImplFactory(gh.a_2<QuaviNixApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  /**
   * Only wraps the provider; nothing is built until get() runs.
   */
  public static QuaviNixApiImplFactory create(
      gh.a_2<QuaviNixApiService> serviceProvider) {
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
