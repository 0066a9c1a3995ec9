package com.veldatix.android.data.remote.api;

import com.veldatix.android.data.remote.service.RatingApiService;

import gh.a_2;
import hg.d_2;

/**
 * Builds a RatingApiImpl from the service that serviceProvider supplies.
 */
public final class RatingApiImpl_Factory implements d_2<RatingApiImpl> {
  public final a_2<RatingApiService> serviceProvider;

  public RatingApiImpl_Factory(a_2<RatingApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public RatingApiImpl get() {
    return newInstance(serviceProvider.get());
  }

  public static RatingApiImpl_Factory create(a_2<RatingApiService> serviceProvider) {
    return new RatingApiImpl_Factory(serviceProvider);
  }

  public static RatingApiImpl newInstance(RatingApiService service) {
    return new RatingApiImpl(service);
  }
}
