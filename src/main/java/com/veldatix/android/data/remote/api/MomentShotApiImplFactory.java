/*
 * Dagger factory for MomentShotApiImpl: create wraps a MomentShotApiService provider, and get
 * resolves that provider once per call before building the impl through newInstance.
 */
package com.veldatix.android.data.remote.api;

import com.veldatix.android.data.remote.service.MomentShotApiService;

public final class MomentShotApiImplFactory implements dagger.internal.Factory<MomentShotApiImpl> {
  public final javax.inject.Provider<MomentShotApiService> serviceProvider;

  public MomentShotApiImplFactory(javax.inject.Provider<MomentShotApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static MomentShotApiImplFactory create(
      javax.inject.Provider<MomentShotApiService> serviceProvider) {
    return new MomentShotApiImplFactory(serviceProvider);
  }

  /**
   * Direct construction path for callers that already hold a MomentShotApiService.
   */
  public static MomentShotApiImpl newInstance(MomentShotApiService service) {
    return new MomentShotApiImpl(service);
  }

  @Override
  public MomentShotApiImpl get() {
    return newInstance(serviceProvider.get());
  }
}
