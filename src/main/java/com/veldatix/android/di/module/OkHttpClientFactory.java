/*
 * Dagger factory for an OkHttpClient that depends on nothing but the NetworkModule it holds. Each
 * get() asks the module again, so whether clients are shared depends on the module or the
 * component's scoping.
 */
package com.veldatix.android.di.module;

import okhttp3.OkHttpClient;

public final class OkHttpClientFactory implements dagger.internal.Factory<OkHttpClient> {
  public final NetworkModule module;

  public OkHttpClientFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    // Routed through the static method so that the not-null check applies on this path as well.
    return provideOkHttpClient(module);
  }

  public static OkHttpClientFactory create(NetworkModule module) {
    return new OkHttpClientFactory(module);
  }

  /**
   * Uses NetworkModule.provideBasicOkHttpClient(), which takes no SettingsDao, base URL or ChuckerInterceptor,
   * unlike the interceptor variant.
   */
  public static OkHttpClient provideOkHttpClient(NetworkModule instance) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideBasicOkHttpClient());
  }
}
