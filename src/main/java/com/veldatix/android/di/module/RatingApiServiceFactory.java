/*
 * Dagger factory that produces a RatingApiService by handing a Retrofit from its provider to
 * ApiServiceModule.provideRatingApiService. create() only captures the module and provider. The
 * Retrofit instance is resolved on every get().
 */
package com.veldatix.android.di.module;

import com.veldatix.android.data.remote.service.RatingApiService;

import retrofit2.Retrofit;

public final class RatingApiServiceFactory implements dagger.internal.Factory<RatingApiService> {
  public final ApiServiceModule module;

  public final javax.inject.Provider<Retrofit> retrofitProvider;

  public RatingApiServiceFactory(ApiServiceModule module, javax.inject.Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RatingApiService get() {
    // The Retrofit is resolved before the module call, so whichever Retrofit binding feeds this
    // provider sets the service's endpoint configuration.
    return provideRatingApiService(module, retrofitProvider.get());
  }

  public static RatingApiServiceFactory create(ApiServiceModule module,
      javax.inject.Provider<Retrofit> retrofitProvider) {
    return new RatingApiServiceFactory(module, retrofitProvider);
  }

  /**
   * A null service from the module fails here rather than reaching consumers.
   */
  public static RatingApiService provideRatingApiService(ApiServiceModule instance,
      Retrofit retrofit) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideRatingApiService(retrofit));
  }
}
