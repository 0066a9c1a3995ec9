/*
 * Dagger factory for AppApiImpl: create wraps an AppApiService provider, and get pulls one service
 * from it per call and passes it to newInstance.
 */
package com.veldatix.android.data.remote.api;

import com.veldatix.android.data.remote.service.AppApiService;

public final class AppApiImplFactory implements dagger.internal.Factory<AppApiImpl> {
  public final javax.inject.Provider<AppApiService> serviceProvider;

  public AppApiImplFactory(javax.inject.Provider<AppApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static AppApiImplFactory create(javax.inject.Provider<AppApiService> serviceProvider) {
    return new AppApiImplFactory(serviceProvider);
  }

  /**
   * Callers that already hold a service can use this directly and skip the provider.
   */
  public static AppApiImpl newInstance(AppApiService service) {
    return new AppApiImpl(service);
  }

  @Override
  public AppApiImpl get() {
    return newInstance(serviceProvider.get());
  }
}
