package com.veldatix.android.di.module;

import android.content.Context;

import chucker.NetworkClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Yields the NetworkClient returned by provideChuckerInterceptor(context). The Context is drawn
 * from its provider on every get(), and the module is called afresh each time.
 */
public final class NetworkServiceFactory implements Factory<NetworkClient> {
  public final NetworkModule module;

  public final Provider<Context> contextProvider;

  public NetworkServiceFactory(NetworkModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkClient get() {
    return provideNetworkService(module, contextProvider.get());
  }

  public static NetworkServiceFactory create(
      NetworkModule module, Provider<Context> contextProvider) {
    return new NetworkServiceFactory(module, contextProvider);
  }

  /** Proxies {@link NetworkModule#provideChuckerInterceptor(Context)}. */
  public static NetworkClient provideNetworkService(NetworkModule instance, Context context) {
    return Preconditions.e(instance.provideChuckerInterceptor(context));
  }
}
