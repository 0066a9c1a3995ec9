package com.veldatix.android.data.remote.api;

import com.veldatix.android.data.remote.service.EscapeApiService;

public final class EscapeApiImplFactory implements hg.d_2<EscapeApiImpl> {
  public final gh.a_2<EscapeApiService> serviceProvider;

  public EscapeApiImplFactory(gh.a_2<EscapeApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static EscapeApiImplFactory create(gh.a_2<EscapeApiService> serviceProvider) {
    return new EscapeApiImplFactory(serviceProvider);
  }

  public static EscapeApiImpl newInstance(EscapeApiService service) {
    return new EscapeApiImpl(service);
  }

  @Override
  public EscapeApiImpl get() {
    // Builds a fresh EscapeApiImpl per call and reads the service from serviceProvider each time.
    return newInstance(serviceProvider.get());
  }
}
