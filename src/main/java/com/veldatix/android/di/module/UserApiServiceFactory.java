/*
 * Dagger factory producing a UserApiService from a Retrofit via
 * ApiServiceModule.provideUserApiService. get() resolves the Retrofit provider on every call and
 * routes it through the static method.
 */
package com.veldatix.android.di.module;

import com.veldatix.android.data.remote.service.UserApiService;

import retrofit2.Retrofit;

public final class UserApiServiceFactory implements dagger.internal.Factory<UserApiService> {
  public final ApiServiceModule module;

  public final javax.inject.Provider<Retrofit> retrofitProvider;

  public UserApiServiceFactory(ApiServiceModule module, javax.inject.Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserApiService get() {
    // Which Retrofit arrives depends on the binding behind retrofitProvider, and that choice sets
    // the service's base configuration.
    return provideUserApiService(module, retrofitProvider.get());
  }

  public static UserApiServiceFactory create(ApiServiceModule module,
      javax.inject.Provider<Retrofit> retrofitProvider) {
    return new UserApiServiceFactory(module, retrofitProvider);
  }

  /**
   * A null return from the module fails here instead of being injected.
   */
  public static UserApiService provideUserApiService(ApiServiceModule instance, Retrofit retrofit) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideUserApiService(retrofit));
  }
}
