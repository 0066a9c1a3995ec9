/*
 * Dagger factory wiring an EscapeApiService provider to EscapeApiImpl: get is the only path that
 * touches the provider, and newInstance only wraps the constructor.
 */
package com.veldatix.android.data.remote.api;

import com.veldatix.android.data.remote.service.EscapeApiService;

public final class EscapeApiImplFactory implements dagger.internal.Factory<EscapeApiImpl> {
  public final javax.inject.Provider<EscapeApiService> serviceProvider;

  public EscapeApiImplFactory(javax.inject.Provider<EscapeApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static EscapeApiImplFactory create(javax.inject.Provider<EscapeApiService> serviceProvider) {
    return new EscapeApiImplFactory(serviceProvider);
  }

  public static EscapeApiImpl newInstance(EscapeApiService service) {
    return new EscapeApiImpl(service);
  }

  /**
   * The provider is queried at this point, not when the factory is created.
   */
  @Override
  public EscapeApiImpl get() {
    return newInstance(serviceProvider.get());
  }
}
