/*
 * Dagger factory for a Retrofit built by NetworkModule.provideMapsRetrofit from an OkHttpClient, a
 * Gson and a BaseSchedulerProvider. Each input comes from its own provider. get() resolves all
 * three on every call and passes them, together with the held module, to the static
 * provideRetrofit. No instance is cached by the factory.
 */
package com.veldatix.android.di.module;

import com.google.gson.Gson;
import com.veldatix.android.core.scheduler.BaseSchedulerProvider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class RetrofitFactory implements dagger.internal.Factory<Retrofit> {
  public final NetworkModule module;

  public final javax.inject.Provider<OkHttpClient> okHttpClientProvider;

  public final javax.inject.Provider<Gson> gsonProvider;

  public final javax.inject.Provider<BaseSchedulerProvider> schedulerProvider;

  public RetrofitFactory(NetworkModule module, javax.inject.Provider<OkHttpClient> okHttpClientProvider,
      javax.inject.Provider<Gson> gsonProvider, javax.inject.Provider<BaseSchedulerProvider> schedulerProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public Retrofit get() {
    // Providers resolve in the order client, Gson, scheduler, which is also the argument order of
    // provideMapsRetrofit.
    return provideRetrofit(module, okHttpClientProvider.get(), gsonProvider.get(), schedulerProvider.get());
  }

  public static RetrofitFactory create(NetworkModule module,
      javax.inject.Provider<OkHttpClient> okHttpClientProvider, javax.inject.Provider<Gson> gsonProvider,
      javax.inject.Provider<BaseSchedulerProvider> schedulerProvider) {
    return new RetrofitFactory(module, okHttpClientProvider, gsonProvider, schedulerProvider);
  }

  public static Retrofit provideRetrofit(NetworkModule instance, OkHttpClient okHttpClient,
      Gson gson, BaseSchedulerProvider scheduler) {
    // Uses provideMapsRetrofit, not provideApiRetrofit. RetrofitWithDaoFactory calls
    // provideApiRetrofit and adds a SettingsDao, so the two factories yield differently configured
    // Retrofits from the same module.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideMapsRetrofit(okHttpClient, gson, scheduler));
  }
}
