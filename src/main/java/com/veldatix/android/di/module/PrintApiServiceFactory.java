/*
 * Dagger factory that builds PrintApiService from Retrofit. get() first resolves Retrofit from
 * retrofitProvider and then calls ApiServiceModule.providePrintApiService, repeating both steps on
 * each request because nothing is cached here.
 */
package com.veldatix.android.di.module;

import com.veldatix.android.data.remote.service.PrintApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class PrintApiServiceFactory implements Factory<PrintApiService> {
  public final ApiServiceModule module;

  public final Provider<Retrofit> retrofitProvider;

  public PrintApiServiceFactory(ApiServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PrintApiService get() {
    return providePrintApiService(module, retrofitProvider.get());
  }

  /**
   * Static twin of the constructor; nothing is resolved until get() runs.
   */
  public static PrintApiServiceFactory create(
      ApiServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new PrintApiServiceFactory(module, retrofitProvider);
  }

  /** Proxies {@link ApiServiceModule#providePrintApiService(Retrofit)}. */
  public static PrintApiService providePrintApiService(
      ApiServiceModule instance, Retrofit retrofit) {
    // Preconditions turns a null service into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePrintApiService(retrofit));
  }
}
