/*
 * Dagger factory for GreetingCardApiImpl, built from a GreetingCardApiService: create keeps the
 * provider, and get resolves a service from it and passes it to newInstance.
 */
package com.veldatix.android.data.remote.api;

import com.veldatix.android.data.remote.service.GreetingCardApiService;

public final class GreetingCardApiImplFactory implements dagger.internal.Factory<GreetingCardApiImpl> {
  public final javax.inject.Provider<GreetingCardApiService> serviceProvider;

  public GreetingCardApiImplFactory(javax.inject.Provider<GreetingCardApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static GreetingCardApiImplFactory create(
      javax.inject.Provider<GreetingCardApiService> serviceProvider) {
    return new GreetingCardApiImplFactory(serviceProvider);
  }

  /**
   * Shared by get and by callers that already hold a service, so the constructor call lives in one
   * place.
   */
  public static GreetingCardApiImpl newInstance(GreetingCardApiService service) {
    return new GreetingCardApiImpl(service);
  }

  @Override
  public GreetingCardApiImpl get() {
    return newInstance(serviceProvider.get());
  }
}
