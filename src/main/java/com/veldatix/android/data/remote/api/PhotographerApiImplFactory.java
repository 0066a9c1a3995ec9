package com.veldatix.android.data.remote.api;

import com.veldatix.android.data.remote.service.UserApiService;

/**
 * Builds PhotographerApiImpl from UserApiService, the same service type UserApiImplFactory takes.
 */
public final class PhotographerApiImplFactory implements hg.d_2<PhotographerApiImpl> {
  public final gh.a_2<UserApiService> serviceProvider;

  public PhotographerApiImplFactory(gh.a_2<UserApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static PhotographerApiImplFactory create(gh.a_2<UserApiService> serviceProvider) {
    return new PhotographerApiImplFactory(serviceProvider);
  }

  public static PhotographerApiImpl newInstance(UserApiService service) {
    return new PhotographerApiImpl(service);
  }

  @Override
  public PhotographerApiImpl get() {
    // Returns a new PhotographerApiImpl per call.
    return newInstance(serviceProvider.get());
  }
}
