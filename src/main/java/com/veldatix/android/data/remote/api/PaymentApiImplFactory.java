package com.veldatix.android.data.remote.api;

import com.veldatix.android.data.remote.service.PaymentApiService;

public final class PaymentApiImplFactory implements hg.d_2<PaymentApiImpl> {
  public final gh.a_2<PaymentApiService> serviceProvider;

  public PaymentApiImplFactory(gh.a_2<PaymentApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static PaymentApiImplFactory create(gh.a_2<PaymentApiService> serviceProvider) {
    return new PaymentApiImplFactory(serviceProvider);
  }

  public static PaymentApiImpl newInstance(PaymentApiService service) {
    return new PaymentApiImpl(service);
  }

  @Override
  public PaymentApiImpl get() {
    // Each get() reads serviceProvider again and wraps the result in a new PaymentApiImpl.
    return newInstance(serviceProvider.get());
  }
}
