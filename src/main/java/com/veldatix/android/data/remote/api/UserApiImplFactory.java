/*
 * Dagger factory for UserApiImpl, built from the same UserApiService type that
 * PhotographerApiImplFactory uses: get resolves it and calls newInstance.
 */
package com.veldatix.android.data.remote.api;

import com.veldatix.android.data.remote.service.UserApiService;

public final class UserApiImplFactory implements dagger.internal.Factory<UserApiImpl> {
  public final javax.inject.Provider<UserApiService> serviceProvider;

  public UserApiImplFactory(javax.inject.Provider<UserApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static UserApiImplFactory create(javax.inject.Provider<UserApiService> serviceProvider) {
    return new UserApiImplFactory(serviceProvider);
  }

  public static UserApiImpl newInstance(UserApiService service) {
    return new UserApiImpl(service);
  }

  /**
   * Every call produces a new UserApiImpl.
   */
  @Override
  public UserApiImpl get() {
    return newInstance(serviceProvider.get());
  }
}
