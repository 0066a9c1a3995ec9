/*
 * Dagger factory that builds MomentApiService from a Retrofit instance. get() first resolves
 * Retrofit from retrofitProvider, then hands it to ApiServiceModule.provideMomentApiService, so
 * the service uses whatever Retrofit that provider yields at call time.
 */
package com.veldatix.android.di.module;

import com.veldatix.android.data.remote.service.MomentApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class MomentApiServiceFactory implements Factory<MomentApiService> {
  public final ApiServiceModule module;

  public final Provider<Retrofit> retrofitProvider;

  public MomentApiServiceFactory(ApiServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MomentApiService get() {
    return provideMomentApiService(module, retrofitProvider.get());
  }

  /**
   * Static twin of the constructor; it stores the module and provider without resolving either.
   */
  public static MomentApiServiceFactory create(
      ApiServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new MomentApiServiceFactory(module, retrofitProvider);
  }

  /** Proxies {@link ApiServiceModule#provideMomentApiService(Retrofit)}. */
  public static MomentApiService provideMomentApiService(
      ApiServiceModule instance, Retrofit retrofit) {
    // Preconditions turns a null service into a NullPointerException at injection time.
    return Preconditions.checkNotNullFromProvides(instance.provideMomentApiService(retrofit));
  }
}
