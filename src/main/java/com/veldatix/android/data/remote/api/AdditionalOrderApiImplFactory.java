package com.veldatix.android.data.remote.api;

import com.veldatix.android.data.remote.service.AdditionalOrderApiService;

public final class AdditionalOrderApiImplFactory implements hg.d_2<AdditionalOrderApiImpl> {
  public final gh.a_2<AdditionalOrderApiService> serviceProvider;

  public AdditionalOrderApiImplFactory(
      gh.a_2<AdditionalOrderApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static AdditionalOrderApiImplFactory create(
      gh.a_2<AdditionalOrderApiService> serviceProvider) {
    return new AdditionalOrderApiImplFactory(serviceProvider);
  }

  /**
   * Uses the given service directly and skips serviceProvider. get() goes through this method, so
   * both paths build the same way.
   */
  public static AdditionalOrderApiImpl newInstance(AdditionalOrderApiService service) {
    return new AdditionalOrderApiImpl(service);
  }

  @Override
  public AdditionalOrderApiImpl get() {
    return newInstance(serviceProvider.get());
  }
}
