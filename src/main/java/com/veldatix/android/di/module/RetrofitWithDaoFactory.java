package com.veldatix.android.di.module;

import com.google.gson.Gson;
import com.veldatix.android.core.scheduler.BaseSchedulerProvider;
import com.veldatix.android.data.local.dao.SettingsDao;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Builds Retrofit through provideApiRetrofit, which also takes a SettingsDao. RetrofitFactory
 * covers the provideMapsRetrofit variant without one.
 */
public final class RetrofitWithDaoFactory implements hg.d_2<Retrofit> {
  public final NetworkModule module;

  public final gh.a_2<SettingsDao> daoProvider;

  public final gh.a_2<OkHttpClient> okHttpClientProvider;

  public final gh.a_2<Gson> gsonProvider;

  public final gh.a_2<BaseSchedulerProvider> schedulerProvider;

  public RetrofitWithDaoFactory(NetworkModule module, gh.a_2<SettingsDao> daoProvider,
      gh.a_2<OkHttpClient> okHttpClientProvider, gh.a_2<Gson> gsonProvider,
      gh.a_2<BaseSchedulerProvider> schedulerProvider) {
    this.module = module;
    this.daoProvider = daoProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public Retrofit get() {
    // All four providers are read on every call, in the order dao, client, Gson, scheduler, so
    // each get() invokes provideApiRetrofit again.
    return provideRetrofit(module, daoProvider.get(), okHttpClientProvider.get(), gsonProvider.get(), schedulerProvider.get());
  }

  public static RetrofitWithDaoFactory create(NetworkModule module,
      gh.a_2<SettingsDao> daoProvider, gh.a_2<OkHttpClient> okHttpClientProvider,
      gh.a_2<Gson> gsonProvider, gh.a_2<BaseSchedulerProvider> schedulerProvider) {
    return new RetrofitWithDaoFactory(module, daoProvider, okHttpClientProvider, gsonProvider, schedulerProvider);
  }

  /**
   * Parameter order must match NetworkModule.provideApiRetrofit: dao, okHttpClient, gson,
   * scheduler.
   */
  public static Retrofit provideRetrofit(NetworkModule instance, SettingsDao dao,
      OkHttpClient okHttpClient, Gson gson, BaseSchedulerProvider scheduler) {
    return hg.h_2.e(instance.provideApiRetrofit(dao, okHttpClient, gson, scheduler));
  }
}
