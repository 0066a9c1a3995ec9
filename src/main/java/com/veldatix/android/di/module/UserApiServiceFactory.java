package com.veldatix.android.di.module;

import com.veldatix.android.data.remote.service.UserApiService;

import retrofit2.Retrofit;

/**
 * Supplies UserApiService, which ApiServiceModule creates from the Retrofit that the provider
 * yields.
 */
public final class UserApiServiceFactory implements hg.d_2<UserApiService> {
  public final ApiServiceModule module;

  public final gh.a_2<Retrofit> retrofitProvider;

  public UserApiServiceFactory(ApiServiceModule module, gh.a_2<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserApiService get() {
    // The Retrofit provider is read on every call, and then the module builds the service from it.
    return provideUserApiService(module, retrofitProvider.get());
  }

  public static UserApiServiceFactory create(ApiServiceModule module,
      gh.a_2<Retrofit> retrofitProvider) {
    return new UserApiServiceFactory(module, retrofitProvider);
  }

  public static UserApiService provideUserApiService(ApiServiceModule instance, Retrofit retrofit) {
    return hg.h_2.e(instance.provideUserApiService(retrofit));
  }
}
