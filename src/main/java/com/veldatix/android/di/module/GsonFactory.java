/*
 * Dagger factory giving the Gson returned by NetworkModule.provideGson(). Each get() delegates to
 * the module, with no caching in this class.
 */
package com.veldatix.android.di.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GsonFactory implements Factory<Gson> {
  public final NetworkModule module;

  public GsonFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideGson(module);
  }

  public static GsonFactory create(NetworkModule module) {
    return new GsonFactory(module);
  }

  /** Proxies {@link NetworkModule#provideGson()}. */
  public static Gson provideGson(NetworkModule instance) {
    // A null Gson from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideGson());
  }
}
