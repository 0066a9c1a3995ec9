package com.veldatix.android.di.module;

import android.content.Context;

import com.chuckerteam.chucker.api.ChuckerInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Yields the ChuckerInterceptor returned by provideChuckerInterceptor(context). The Context is drawn
 * from its provider on every get(), and the module is called afresh each time.
 */
public final class NetworkServiceFactory implements Factory<ChuckerInterceptor> {
  public final NetworkModule module;

  public final Provider<Context> contextProvider;

  public NetworkServiceFactory(NetworkModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ChuckerInterceptor get() {
    return provideNetworkService(module, contextProvider.get());
  }

  public static NetworkServiceFactory create(
      NetworkModule module, Provider<Context> contextProvider) {
    return new NetworkServiceFactory(module, contextProvider);
  }

  /** Proxies {@link NetworkModule#provideChuckerInterceptor(Context)}. */
  public static ChuckerInterceptor provideNetworkService(NetworkModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideChuckerInterceptor(context));
  }
}
