/*
 * Dagger factory that builds MomentShotApiService from Retrofit. get() resolves Retrofit from
 * retrofitProvider before calling ApiServiceModule.provideMomentShotApiService, and does so again
 * on each call, since nothing is cached in this class.
 */
package com.veldatix.android.di.module;

import com.veldatix.android.data.remote.service.MomentShotApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class MomentShotApiServiceFactory implements Factory<MomentShotApiService> {
  public final ApiServiceModule module;

  public final Provider<Retrofit> retrofitProvider;

  public MomentShotApiServiceFactory(ApiServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MomentShotApiService get() {
    return provideMomentShotApiService(module, retrofitProvider.get());
  }

  /**
   * Static twin of the constructor; nothing is resolved until get() runs.
   */
  public static MomentShotApiServiceFactory create(
      ApiServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new MomentShotApiServiceFactory(module, retrofitProvider);
  }

  /** Proxies {@link ApiServiceModule#provideMomentShotApiService(Retrofit)}. */
  public static MomentShotApiService provideMomentShotApiService(
      ApiServiceModule instance, Retrofit retrofit) {
    // A null service from the module throws NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideMomentShotApiService(retrofit));
  }
}
