package com.veldatix.android.data.remote.api;

import com.veldatix.android.data.remote.service.MomentApiService;

public final class MomentApiImplFactory implements hg.d_2<MomentApiImpl> {
  public final gh.a_2<MomentApiService> serviceProvider;

  public MomentApiImplFactory(gh.a_2<MomentApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static MomentApiImplFactory create(gh.a_2<MomentApiService> serviceProvider) {
    return new MomentApiImplFactory(serviceProvider);
  }

  public static MomentApiImpl newInstance(MomentApiService service) {
    return new MomentApiImpl(service);
  }

  @Override
  public MomentApiImpl get() {
    // Every get() asks serviceProvider for a service and wraps it in a new MomentApiImpl.
    return newInstance(serviceProvider.get());
  }
}
