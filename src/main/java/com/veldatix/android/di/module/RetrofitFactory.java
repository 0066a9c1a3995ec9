package com.veldatix.android.di.module;

import com.google.gson.Gson;
import com.veldatix.android.core.scheduler.BaseSchedulerProvider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Builds Retrofit through provideMapsRetrofit from an OkHttpClient, Gson and a
 * BaseSchedulerProvider. RetrofitWithDaoFactory uses provideApiRetrofit instead.
 */
public final class RetrofitFactory implements hg.d_2<Retrofit> {
  public final NetworkModule module;

  public final gh.a_2<OkHttpClient> okHttpClientProvider;

  public final gh.a_2<Gson> gsonProvider;

  public final gh.a_2<BaseSchedulerProvider> schedulerProvider;

  public RetrofitFactory(NetworkModule module, gh.a_2<OkHttpClient> okHttpClientProvider,
      gh.a_2<Gson> gsonProvider, gh.a_2<BaseSchedulerProvider> schedulerProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public Retrofit get() {
    return provideRetrofit(module, okHttpClientProvider.get(), gsonProvider.get(), schedulerProvider.get());
  }

  public static RetrofitFactory create(NetworkModule module,
      gh.a_2<OkHttpClient> okHttpClientProvider, gh.a_2<Gson> gsonProvider,
      gh.a_2<BaseSchedulerProvider> schedulerProvider) {
    return new RetrofitFactory(module, okHttpClientProvider, gsonProvider, schedulerProvider);
  }

  /**
   * Parameters follow the provideMapsRetrofit order: client, Gson, scheduler. No SettingsDao takes
   * part in this variant.
   */
  public static Retrofit provideRetrofit(NetworkModule instance, OkHttpClient okHttpClient,
      Gson gson, BaseSchedulerProvider scheduler) {
    return hg.h_2.e(instance.provideMapsRetrofit(okHttpClient, gson, scheduler));
  }
}
