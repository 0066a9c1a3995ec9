/*
 * Dagger factory for PaymentRequestOrderApiImpl: create keeps a PaymentRequestOrderApiService
 * provider, and get resolves a service from it and passes it to newInstance, which holds the only
 * constructor call.
 */
package com.veldatix.android.data.remote.api;

import com.veldatix.android.data.remote.service.PaymentRequestOrderApiService;

public final class PaymentRequestOrderApiImplFactory
    implements dagger.internal.Factory<PaymentRequestOrderApiImpl> {
  public final javax.inject.Provider<PaymentRequestOrderApiService> serviceProvider;

  public PaymentRequestOrderApiImplFactory(
      javax.inject.Provider<PaymentRequestOrderApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static PaymentRequestOrderApiImplFactory create(
      javax.inject.Provider<PaymentRequestOrderApiService> serviceProvider) {
    return new PaymentRequestOrderApiImplFactory(serviceProvider);
  }

  public static PaymentRequestOrderApiImpl newInstance(PaymentRequestOrderApiService service) {
    return new PaymentRequestOrderApiImpl(service);
  }

  /**
   * No instance is kept, so each call resolves the provider again and returns a new impl.
   */
  @Override
  public PaymentRequestOrderApiImpl get() {
    return newInstance(serviceProvider.get());
  }
}
