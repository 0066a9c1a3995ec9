/*
 * Supplies CityAlbumApiService for injection by asking ApiServiceModule for it with a Retrofit
 * taken from the provider. get repeats this on each call, so this factory itself caches nothing.
 */
package com.veldatix.android.di.module;

import com.veldatix.android.data.remote.service.CityAlbumApiService;

import retrofit2.Retrofit;

public final class CityAlbumApiServiceFactory implements dagger.internal.Factory<CityAlbumApiService> {
    public final ApiServiceModule module;

    public final javax.inject.Provider<Retrofit> retrofit;

    public CityAlbumApiServiceFactory(ApiServiceModule module, javax.inject.Provider<Retrofit> retrofit) {
        this.module = module;
        this.retrofit = retrofit;
    }

    public static CityAlbumApiServiceFactory create(ApiServiceModule module, javax.inject.Provider<Retrofit> retrofit) {
        return new CityAlbumApiServiceFactory(module, retrofit);
    }

    /**
     * checkNotNullFromProvides throws NullPointerException when the module method returns null, so
     * a null service never reaches the injection site.
     */
    public static CityAlbumApiService provideCityAlbumApiService(ApiServiceModule module, Retrofit retrofit) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideCityAlbumApiService(retrofit));
    }

    @Override
    public CityAlbumApiService get() {
        return provideCityAlbumApiService(this.module, this.retrofit.get());
    }
}
