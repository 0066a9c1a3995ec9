/*
 * Dagger factory for MomentApiImpl: get draws a MomentApiService from the stored provider and
 * builds the impl with newInstance.
 */
package com.veldatix.android.data.remote.api;

import com.veldatix.android.data.remote.service.MomentApiService;

public final class MomentApiImplFactory implements dagger.internal.Factory<MomentApiImpl> {
  public final javax.inject.Provider<MomentApiService> serviceProvider;

  public MomentApiImplFactory(javax.inject.Provider<MomentApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static MomentApiImplFactory create(javax.inject.Provider<MomentApiService> serviceProvider) {
    return new MomentApiImplFactory(serviceProvider);
  }

  /**
   * Static entry for callers that already hold a MomentApiService.
   */
  public static MomentApiImpl newInstance(MomentApiService service) {
    return new MomentApiImpl(service);
  }

  /**
   * Nothing is memoized, so two calls give two separate MomentApiImpl objects.
   */
  @Override
  public MomentApiImpl get() {
    return newInstance(serviceProvider.get());
  }
}
