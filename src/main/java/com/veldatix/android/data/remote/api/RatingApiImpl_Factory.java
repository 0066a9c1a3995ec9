/*
 * Dagger factory for RatingApiImpl: get() asks the held provider for a RatingApiService on every
 * call and hands it to newInstance, so each get() builds a new RatingApiImpl.
 */
package com.veldatix.android.data.remote.api;

import com.veldatix.android.data.remote.service.RatingApiService;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class RatingApiImpl_Factory implements Factory<RatingApiImpl> {
  public final Provider<RatingApiService> serviceProvider;

  public RatingApiImpl_Factory(Provider<RatingApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public RatingApiImpl get() {
    return newInstance(serviceProvider.get());
  }

  public static RatingApiImpl_Factory create(Provider<RatingApiService> serviceProvider) {
    return new RatingApiImpl_Factory(serviceProvider);
  }

  /**
   * Static path for building the implementation from a service already in hand, skipping the
   * provider.
   */
  public static RatingApiImpl newInstance(RatingApiService service) {
    return new RatingApiImpl(service);
  }
}
