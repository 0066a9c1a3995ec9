/*
 * Dagger factory producing a UspApiService by passing a provided Retrofit into
 * ApiServiceModule.provideUspApiService. get() resolves the Retrofit fresh each call.
 */
package com.veldatix.android.di.module;

import com.veldatix.android.data.remote.service.UspApiService;

import retrofit2.Retrofit;

public final class UspApiServiceFactory implements dagger.internal.Factory<UspApiService> {
  public final ApiServiceModule module;

  public final javax.inject.Provider<Retrofit> retrofitProvider;

  public UspApiServiceFactory(ApiServiceModule module, javax.inject.Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UspApiService get() {
    // The Retrofit provider is read each time, so the factory keeps no service between calls.
    return provideUspApiService(module, retrofitProvider.get());
  }

  public static UspApiServiceFactory create(ApiServiceModule module,
      javax.inject.Provider<Retrofit> retrofitProvider) {
    return new UspApiServiceFactory(module, retrofitProvider);
  }

  /**
   * A null service from the module is rejected here before it reaches callers.
   */
  public static UspApiService provideUspApiService(ApiServiceModule instance, Retrofit retrofit) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideUspApiService(retrofit));
  }
}
