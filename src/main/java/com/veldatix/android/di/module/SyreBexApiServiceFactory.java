package com.veldatix.android.di.module;

import com.veldatix.android.data.remote.service.SyreBexApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Holds no service instance; each get() hands back what provideSyreBexApiService builds from the
 * current Retrofit.
 */
public final class SyreBexApiServiceFactory implements Factory<SyreBexApiService> {
  public final ApiServiceModule module;

  public final Provider<Retrofit> retrofitProvider;

  public SyreBexApiServiceFactory(ApiServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SyreBexApiService get() {
    // Retrofit is fetched from its provider on every call, before the module method is invoked.
    return provideSyreBexApiService(module, retrofitProvider.get());
  }

  public static SyreBexApiServiceFactory create(
      ApiServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new SyreBexApiServiceFactory(module, retrofitProvider);
  }

  /** Proxies {@link ApiServiceModule#provideSyreBexApiService(Retrofit)}. */
  public static SyreBexApiService provideSyreBexApiService(
      ApiServiceModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideSyreBexApiService(retrofit));
  }
}
