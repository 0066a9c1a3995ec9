/*
 * Dagger factory for DomicileApiImpl: the provider given to create is kept in serviceProvider, and
 * each get call resolves it and builds a new impl through newInstance.
 */
package com.veldatix.android.data.remote.api;

import com.veldatix.android.data.remote.service.DomicileApiService;

public final class DomicileApiImplFactory implements dagger.internal.Factory<DomicileApiImpl> {
  public final javax.inject.Provider<DomicileApiService> serviceProvider;

  public DomicileApiImplFactory(javax.inject.Provider<DomicileApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static DomicileApiImplFactory create(javax.inject.Provider<DomicileApiService> serviceProvider) {
    return new DomicileApiImplFactory(serviceProvider);
  }

  /**
   * Static, so callers holding a DomicileApiService can build the impl without a provider.
   */
  public static DomicileApiImpl newInstance(DomicileApiService service) {
    return new DomicileApiImpl(service);
  }

  @Override
  public DomicileApiImpl get() {
    return newInstance(serviceProvider.get());
  }
}
