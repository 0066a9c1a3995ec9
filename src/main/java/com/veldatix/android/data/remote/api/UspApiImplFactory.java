/*
 * Dagger factory for UspApiImpl: create wraps a UspApiService provider, and get resolves a service
 * from it and builds the impl with newInstance.
 */
package com.veldatix.android.data.remote.api;

import com.veldatix.android.data.remote.service.UspApiService;

public final class UspApiImplFactory implements dagger.internal.Factory<UspApiImpl> {
  public final javax.inject.Provider<UspApiService> serviceProvider;

  public UspApiImplFactory(javax.inject.Provider<UspApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static UspApiImplFactory create(javax.inject.Provider<UspApiService> serviceProvider) {
    return new UspApiImplFactory(serviceProvider);
  }

  public static UspApiImpl newInstance(UspApiService service) {
    return new UspApiImpl(service);
  }

  /**
   * Nothing is cached between calls, so each returns a new UspApiImpl.
   */
  @Override
  public UspApiImpl get() {
    return newInstance(serviceProvider.get());
  }
}
