package com.veldatix.android.data.remote.api;

import com.veldatix.android.data.remote.service.UspApiService;

public final class UspApiImplFactory implements hg.d_2<UspApiImpl> {
  public final gh.a_2<UspApiService> serviceProvider;

  public UspApiImplFactory(gh.a_2<UspApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static UspApiImplFactory create(gh.a_2<UspApiService> serviceProvider) {
    return new UspApiImplFactory(serviceProvider);
  }

  public static UspApiImpl newInstance(UspApiService service) {
    return new UspApiImpl(service);
  }

  @Override
  public UspApiImpl get() {
    // A new UspApiImpl is built on every get(); this factory keeps no instance.
    return newInstance(serviceProvider.get());
  }
}
