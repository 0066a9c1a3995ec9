package com.veldatix.android.di.module;

import com.veldatix.android.data.remote.service.UspApiService;

import retrofit2.Retrofit;

/**
 * Supplies UspApiService, which ApiServiceModule creates from the Retrofit the provider yields.
 */
public final class UspApiServiceFactory implements hg.d_2<UspApiService> {
  public final ApiServiceModule module;

  public final gh.a_2<Retrofit> retrofitProvider;

  public UspApiServiceFactory(ApiServiceModule module, gh.a_2<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UspApiService get() {
    // Retrofit is read from its provider on each call before the module builds the service.
    return provideUspApiService(module, retrofitProvider.get());
  }

  public static UspApiServiceFactory create(ApiServiceModule module,
      gh.a_2<Retrofit> retrofitProvider) {
    return new UspApiServiceFactory(module, retrofitProvider);
  }

  public static UspApiService provideUspApiService(ApiServiceModule instance, Retrofit retrofit) {
    return hg.h_2.e(instance.provideUspApiService(retrofit));
  }
}
