package com.veldatix.android.data.remote.api;

import com.veldatix.android.data.remote.service.PhotoApiService;

public final class PhotoApiImplFactory implements hg.d_2<PhotoApiImpl> {
  public final gh.a_2<PhotoApiService> serviceProvider;

  public PhotoApiImplFactory(gh.a_2<PhotoApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static PhotoApiImplFactory create(gh.a_2<PhotoApiService> serviceProvider) {
    return new PhotoApiImplFactory(serviceProvider);
  }

  public static PhotoApiImpl newInstance(PhotoApiService service) {
    return new PhotoApiImpl(service);
  }

  @Override
  public PhotoApiImpl get() {
    // Calls serviceProvider.get() each time, so every get() returns a new PhotoApiImpl.
    return newInstance(serviceProvider.get());
  }
}
