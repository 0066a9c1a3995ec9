/*
 * Dagger factory for CreditApiImpl: get takes a CreditApiService from the provider and constructs
 * the impl through newInstance.
 */
package com.veldatix.android.data.remote.api;

import com.veldatix.android.data.remote.service.CreditApiService;

public final class CreditApiImplFactory implements dagger.internal.Factory<CreditApiImpl> {
  public final javax.inject.Provider<CreditApiService> serviceProvider;

  public CreditApiImplFactory(javax.inject.Provider<CreditApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static CreditApiImplFactory create(javax.inject.Provider<CreditApiService> serviceProvider) {
    return new CreditApiImplFactory(serviceProvider);
  }

  /**
   * Static, so code that already holds a CreditApiService can build the impl without a provider.
   */
  public static CreditApiImpl newInstance(CreditApiService service) {
    return new CreditApiImpl(service);
  }

  /**
   * Each call yields a new CreditApiImpl, because nothing here keeps the previous one.
   */
  @Override
  public CreditApiImpl get() {
    return newInstance(serviceProvider.get());
  }
}
