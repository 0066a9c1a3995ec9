/*
 * Supplies PhotoSpotApiService for dependency injection by asking ApiServiceModule to build it
 * from a Retrofit taken from the provider. Each get() call resolves the Retrofit again and reruns
 * the module method, so any sharing of the service depends on how this factory is scoped.
 */
package com.veldatix.android.di.module;

import com.veldatix.android.data.remote.service.PhotoSpotApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class PhotoSpotApiServiceFactory implements Factory<PhotoSpotApiService> {
  public final ApiServiceModule module;

  public final Provider<Retrofit> retrofitProvider;

  public PhotoSpotApiServiceFactory(ApiServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PhotoSpotApiService get() {
    return providePhotoSpotApiService(module, retrofitProvider.get());
  }

  public static PhotoSpotApiServiceFactory create(
      ApiServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new PhotoSpotApiServiceFactory(module, retrofitProvider);
  }

  /** Proxies {@link ApiServiceModule#providePhotoSpotApiService(Retrofit)}. */
  public static PhotoSpotApiService providePhotoSpotApiService(
      ApiServiceModule instance, Retrofit retrofit) {
    // A null returned by the module method becomes an exception here instead of reaching the class
    // being injected.
    return Preconditions.checkNotNullFromProvides(instance.providePhotoSpotApiService(retrofit));
  }
}
