/*
 * Dagger factory that builds PhotoApiService from Retrofit. get() resolves Retrofit through
 * retrofitProvider, then hands it to ApiServiceModule.providePhotoApiService, so the service uses
 * whatever Retrofit that provider yields at call time.
 */
package com.veldatix.android.di.module;

import com.veldatix.android.data.remote.service.PhotoApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class PhotoApiServiceFactory implements Factory<PhotoApiService> {
  public final ApiServiceModule module;

  public final Provider<Retrofit> retrofitProvider;

  public PhotoApiServiceFactory(ApiServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PhotoApiService get() {
    return providePhotoApiService(module, retrofitProvider.get());
  }

  /**
   * Static twin of the constructor; it stores the module and provider without resolving either.
   */
  public static PhotoApiServiceFactory create(
      ApiServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new PhotoApiServiceFactory(module, retrofitProvider);
  }

  /** Proxies {@link ApiServiceModule#providePhotoApiService(Retrofit)}. */
  public static PhotoApiService providePhotoApiService(
      ApiServiceModule instance, Retrofit retrofit) {
    // A null service from the module throws NullPointerException at injection time.
    return Preconditions.checkNotNullFromProvides(instance.providePhotoApiService(retrofit));
  }
}
