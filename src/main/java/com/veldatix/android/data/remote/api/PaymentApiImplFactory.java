/*
 * Dagger factory for PaymentApiImpl: create stores the PaymentApiService provider that get later
 * resolves and hands to newInstance.
 */
package com.veldatix.android.data.remote.api;

import com.veldatix.android.data.remote.service.PaymentApiService;

public final class PaymentApiImplFactory implements dagger.internal.Factory<PaymentApiImpl> {
  public final javax.inject.Provider<PaymentApiService> serviceProvider;

  public PaymentApiImplFactory(javax.inject.Provider<PaymentApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static PaymentApiImplFactory create(javax.inject.Provider<PaymentApiService> serviceProvider) {
    return new PaymentApiImplFactory(serviceProvider);
  }

  public static PaymentApiImpl newInstance(PaymentApiService service) {
    return new PaymentApiImpl(service);
  }

  /**
   * Builds a new PaymentApiImpl each time and queries the provider anew on every call.
   */
  @Override
  public PaymentApiImpl get() {
    return newInstance(serviceProvider.get());
  }
}
