package com.veldatix.android.data.remote.api;

import com.veldatix.android.data.remote.service.CreditApiService;

public final class CreditApiImplFactory implements hg.d_2<CreditApiImpl> {
  public final gh.a_2<CreditApiService> serviceProvider;

  public CreditApiImplFactory(gh.a_2<CreditApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static CreditApiImplFactory create(gh.a_2<CreditApiService> serviceProvider) {
    return new CreditApiImplFactory(serviceProvider);
  }

  public static CreditApiImpl newInstance(CreditApiService service) {
    return new CreditApiImpl(service);
  }

  @Override
  public CreditApiImpl get() {
    // A new CreditApiImpl is built per call, with the service fetched anew each time.
    return newInstance(serviceProvider.get());
  }
}
