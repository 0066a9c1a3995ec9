package com.veldatix.android.di.module;

import com.veldatix.android.data.local.dao.SettingsDao;

import okhttp3.OkHttpClient;

/**
 * This client is built from a SettingsDao, a base URL String and a j4.b_2. OkHttpClientFactory, by
 * contrast, uses only the module.
 */
public final class OkHttpClientWithInterceptorFactory implements hg.d_2<OkHttpClient> {
  public final NetworkModule module;

  public final gh.a_2<SettingsDao> daoProvider;

  public final gh.a_2<String> baseUrlProvider;

  public final gh.a_2<j4.b_2> interceptorProvider;

  public OkHttpClientWithInterceptorFactory(NetworkModule module,
      gh.a_2<SettingsDao> daoProvider, gh.a_2<String> baseUrlProvider,
      gh.a_2<j4.b_2> interceptorProvider) {
    this.module = module;
    this.daoProvider = daoProvider;
    this.baseUrlProvider = baseUrlProvider;
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(module, daoProvider.get(), baseUrlProvider.get(), interceptorProvider.get());
  }

  public static OkHttpClientWithInterceptorFactory create(NetworkModule module,
      gh.a_2<SettingsDao> daoProvider, gh.a_2<String> baseUrlProvider,
      gh.a_2<j4.b_2> interceptorProvider) {
    return new OkHttpClientWithInterceptorFactory(module, daoProvider, baseUrlProvider, interceptorProvider);
  }

  /**
   * Delegates to NetworkModule.provideOkHttpClient. Arguments go in the order dao, baseUrl,
   * networkClient, and the result passes through hg.h_2.e.
   */
  public static OkHttpClient provideOkHttpClient(NetworkModule instance, SettingsDao dao,
      String baseUrl, j4.b_2 networkClient) {
    return hg.h_2.e(instance.provideOkHttpClient(dao, baseUrl, networkClient));
  }
}
