package com.veldatix.android.data.remote.api;

import com.veldatix.android.data.remote.service.AppApiService;

public final class AppApiImplFactory implements hg.d_2<AppApiImpl> {
  public final gh.a_2<AppApiService> serviceProvider;

  public AppApiImplFactory(gh.a_2<AppApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static AppApiImplFactory create(gh.a_2<AppApiService> serviceProvider) {
    return new AppApiImplFactory(serviceProvider);
  }

  public static AppApiImpl newInstance(AppApiService service) {
    return new AppApiImpl(service);
  }

  @Override
  public AppApiImpl get() {
    // Every call yields a new AppApiImpl built from serviceProvider.get().
    return newInstance(serviceProvider.get());
  }
}
