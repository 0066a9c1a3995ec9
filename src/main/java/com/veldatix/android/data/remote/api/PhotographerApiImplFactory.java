/*
 * Dagger factory for PhotographerApiImpl, whose only dependency is a UserApiService: get resolves
 * it from the stored provider and builds the impl through newInstance.
 */
package com.veldatix.android.data.remote.api;

import com.veldatix.android.data.remote.service.UserApiService;

public final class PhotographerApiImplFactory implements dagger.internal.Factory<PhotographerApiImpl> {
  public final javax.inject.Provider<UserApiService> serviceProvider;

  public PhotographerApiImplFactory(javax.inject.Provider<UserApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static PhotographerApiImplFactory create(javax.inject.Provider<UserApiService> serviceProvider) {
    return new PhotographerApiImplFactory(serviceProvider);
  }

  public static PhotographerApiImpl newInstance(UserApiService service) {
    return new PhotographerApiImpl(service);
  }

  /**
   * Every call constructs a new PhotographerApiImpl and resolves the provider again.
   */
  @Override
  public PhotographerApiImpl get() {
    return newInstance(serviceProvider.get());
  }
}
