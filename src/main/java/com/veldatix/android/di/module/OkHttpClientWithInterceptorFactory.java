/*
 * Dagger factory that builds an OkHttpClient from its NetworkModule plus three injected inputs: a
 * SettingsDao, a base URL string and a ChuckerInterceptor. The constructor and create() only
 * capture the providers. Every get() resolves all three and calls the static provideOkHttpClient,
 * which asks the module for the client. If the module returns null, the call fails instead of
 * passing null on to consumers. No client is kept between calls.
 */
package com.veldatix.android.di.module;

import com.veldatix.android.data.local.dao.SettingsDao;

import okhttp3.OkHttpClient;

/**
 * This client is built from a SettingsDao, a base URL String and a com.chuckerteam.chucker.api.ChuckerInterceptor. OkHttpClientFactory, by
 * contrast, uses only the module.
 */
public final class OkHttpClientWithInterceptorFactory implements dagger.internal.Factory<OkHttpClient> {
  public final NetworkModule module;

  /**
   * Source of the SettingsDao handed to the module on each build.
   */
  public final javax.inject.Provider<SettingsDao> daoProvider;

  /**
   * Supplies the base URL string, resolved anew on every get().
   */
  public final javax.inject.Provider<String> baseUrlProvider;

  /**
   * Supplies the ChuckerInterceptor given to the module as its last argument.
   */
  public final javax.inject.Provider<com.chuckerteam.chucker.api.ChuckerInterceptor> interceptorProvider;

  public OkHttpClientWithInterceptorFactory(NetworkModule module,
      javax.inject.Provider<SettingsDao> daoProvider, javax.inject.Provider<String> baseUrlProvider,
      javax.inject.Provider<com.chuckerteam.chucker.api.ChuckerInterceptor> interceptorProvider) {
    this.module = module;
    this.daoProvider = daoProvider;
    this.baseUrlProvider = baseUrlProvider;
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // All three providers are read on each call, in the order dao, base URL, interceptor. A client
    // built later therefore reflects whatever those providers yield at that time.
    return provideOkHttpClient(module, daoProvider.get(), baseUrlProvider.get(), interceptorProvider.get());
  }

  public static OkHttpClientWithInterceptorFactory create(NetworkModule module,
      javax.inject.Provider<SettingsDao> daoProvider, javax.inject.Provider<String> baseUrlProvider,
      javax.inject.Provider<com.chuckerteam.chucker.api.ChuckerInterceptor> interceptorProvider) {
    return new OkHttpClientWithInterceptorFactory(module, daoProvider, baseUrlProvider, interceptorProvider);
  }

  /**
   * Delegates to NetworkModule.provideOkHttpClient. Arguments go in the order dao, baseUrl,
   * networkClient, and the result passes through dagger.internal.Preconditions.e.
   */
  public static OkHttpClient provideOkHttpClient(NetworkModule instance, SettingsDao dao,
      String baseUrl, com.chuckerteam.chucker.api.ChuckerInterceptor networkClient) {
    // The static parameter named networkClient carries the ChuckerInterceptor, not an
    // OkHttpClient.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(dao, baseUrl, networkClient));
  }
}
