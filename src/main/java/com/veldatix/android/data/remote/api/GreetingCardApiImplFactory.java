package com.veldatix.android.data.remote.api;

import com.veldatix.android.data.remote.service.GreetingCardApiService;

public final class GreetingCardApiImplFactory implements hg.d_2<GreetingCardApiImpl> {
  public final gh.a_2<GreetingCardApiService> serviceProvider;

  public GreetingCardApiImplFactory(gh.a_2<GreetingCardApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  /**
   * Stores the provider only; the service is first requested inside get().
   */
  public static GreetingCardApiImplFactory create(
      gh.a_2<GreetingCardApiService> serviceProvider) {
    return new GreetingCardApiImplFactory(serviceProvider);
  }

  public static GreetingCardApiImpl newInstance(GreetingCardApiService service) {
    return new GreetingCardApiImpl(service);
  }

  @Override
  public GreetingCardApiImpl get() {
    // Each call returns a new GreetingCardApiImpl.
    return newInstance(serviceProvider.get());
  }
}
