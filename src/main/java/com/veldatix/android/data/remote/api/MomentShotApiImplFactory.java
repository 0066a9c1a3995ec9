package com.veldatix.android.data.remote.api;

import com.veldatix.android.data.remote.service.MomentShotApiService;

public final class MomentShotApiImplFactory implements hg.d_2<MomentShotApiImpl> {
  public final gh.a_2<MomentShotApiService> serviceProvider;

  public MomentShotApiImplFactory(gh.a_2<MomentShotApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  /**
   * Only stores the provider; no service is requested at creation time.
   */
  public static MomentShotApiImplFactory create(
      gh.a_2<MomentShotApiService> serviceProvider) {
    return new MomentShotApiImplFactory(serviceProvider);
  }

  public static MomentShotApiImpl newInstance(MomentShotApiService service) {
    return new MomentShotApiImpl(service);
  }

  @Override
  public MomentShotApiImpl get() {
    // Builds a new MomentShotApiImpl from a freshly fetched service on each call.
    return newInstance(serviceProvider.get());
  }
}
