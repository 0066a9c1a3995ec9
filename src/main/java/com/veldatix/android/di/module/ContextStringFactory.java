/*
 * Dagger factory for the String produced by NetworkModule.getDeviceId(context). get() draws the
 * Context from its provider and calls the module anew on every request.
 */
package com.veldatix.android.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ContextStringFactory implements Factory<String> {
  public final NetworkModule module;

  public final Provider<Context> contextProvider;

  public ContextStringFactory(NetworkModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    return provideNetworkString(module, contextProvider.get());
  }

  /**
   * Static twin of the constructor, used to wire the factory without resolving the Context yet.
   */
  public static ContextStringFactory create(
      NetworkModule module, Provider<Context> contextProvider) {
    return new ContextStringFactory(module, contextProvider);
  }

  /** Proxies {@link NetworkModule#getDeviceId(Context)}. */
  public static String provideNetworkString(NetworkModule instance, Context context) {
    // A null id from the module ends in a NullPointerException rather than an injected null.
    return Preconditions.checkNotNullFromProvides(instance.getDeviceId(context));
  }
}
