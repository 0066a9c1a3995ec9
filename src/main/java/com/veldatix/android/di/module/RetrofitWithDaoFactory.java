/*
 * Dagger factory for a Retrofit from NetworkModule.provideApiRetrofit. On top of the client, Gson
 * and scheduler inputs, it also needs a SettingsDao. The constructor and create() store the module
 * and four providers. Each get() resolves all four and forwards them through the static
 * provideRetrofit, which rejects a null result from the module. The factory holds no built
 * Retrofit.
 */
package com.veldatix.android.di.module;

import com.google.gson.Gson;
import com.veldatix.android.core.scheduler.BaseSchedulerProvider;
import com.veldatix.android.data.local.dao.SettingsDao;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class RetrofitWithDaoFactory implements dagger.internal.Factory<Retrofit> {
  public final NetworkModule module;

  /**
   * The extra dependency that sets this factory apart from RetrofitFactory; it is handed to the
   * module first.
   */
  public final javax.inject.Provider<SettingsDao> daoProvider;

  public final javax.inject.Provider<OkHttpClient> okHttpClientProvider;

  public final javax.inject.Provider<Gson> gsonProvider;

  public final javax.inject.Provider<BaseSchedulerProvider> schedulerProvider;

  public RetrofitWithDaoFactory(NetworkModule module, javax.inject.Provider<SettingsDao> daoProvider,
      javax.inject.Provider<OkHttpClient> okHttpClientProvider, javax.inject.Provider<Gson> gsonProvider,
      javax.inject.Provider<BaseSchedulerProvider> schedulerProvider) {
    this.module = module;
    this.daoProvider = daoProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public Retrofit get() {
    // Resolution order is dao, client, Gson, scheduler, matching the parameter order of
    // provideRetrofit and provideApiRetrofit.
    return provideRetrofit(module, daoProvider.get(), okHttpClientProvider.get(), gsonProvider.get(), schedulerProvider.get());
  }

  public static RetrofitWithDaoFactory create(NetworkModule module,
      javax.inject.Provider<SettingsDao> daoProvider, javax.inject.Provider<OkHttpClient> okHttpClientProvider,
      javax.inject.Provider<Gson> gsonProvider, javax.inject.Provider<BaseSchedulerProvider> schedulerProvider) {
    return new RetrofitWithDaoFactory(module, daoProvider, okHttpClientProvider, gsonProvider, schedulerProvider);
  }

  public static Retrofit provideRetrofit(NetworkModule instance, SettingsDao dao,
      OkHttpClient okHttpClient, Gson gson, BaseSchedulerProvider scheduler) {
    // Calls provideApiRetrofit, whereas RetrofitFactory calls provideMapsRetrofit without a
    // SettingsDao.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideApiRetrofit(dao, okHttpClient, gson, scheduler));
  }
}
