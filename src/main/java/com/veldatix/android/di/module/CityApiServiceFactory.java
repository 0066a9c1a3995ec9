/*
 * Supplies CityApiService to the Dagger graph by handing ApiServiceModule.provideCityApiService
 * the Retrofit obtained from an injected provider.
 */
package com.veldatix.android.di.module;

import com.veldatix.android.data.remote.service.CityApiService;

import retrofit2.Retrofit;

public final class CityApiServiceFactory implements dagger.internal.Factory<CityApiService> {
    public final ApiServiceModule module;

    public final javax.inject.Provider<Retrofit> retrofit;

    public CityApiServiceFactory(ApiServiceModule module, javax.inject.Provider<Retrofit> retrofit) {
        this.module = module;
        this.retrofit = retrofit;
    }

    public static CityApiServiceFactory create(ApiServiceModule module, javax.inject.Provider<Retrofit> retrofit) {
        return new CityApiServiceFactory(module, retrofit);
    }

    public static CityApiService provideCityApiService(ApiServiceModule module, Retrofit retrofit) {
        // Static entry point that works without a factory instance; throws NullPointerException
        // when the module returns null.
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideCityApiService(retrofit));
    }

    @Override
    public CityApiService get() {
        // Each call reads the Retrofit provider again and invokes the module again, so this class
        // keeps no cached service.
        return provideCityApiService(this.module, this.retrofit.get());
    }
}
