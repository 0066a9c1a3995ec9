package com.veldatix.android.di.module;

import com.veldatix.android.data.remote.service.QuaviNixApiService;

import retrofit2.Retrofit;

/**
 * Creates QuaviNixApiService through ApiServiceModule from the Retrofit that the retrofit
 * provider returns.
 */
public final class QuaviNixApiServiceFactory implements dagger.internal.Factory<QuaviNixApiService> {
    public final ApiServiceModule module;

    public final javax.inject.Provider<Retrofit> retrofit;

    public QuaviNixApiServiceFactory(ApiServiceModule module, javax.inject.Provider<Retrofit> retrofit) {
        this.module = module;
        this.retrofit = retrofit;
    }

    public static QuaviNixApiServiceFactory create(ApiServiceModule module, javax.inject.Provider<Retrofit> retrofit) {
        return new QuaviNixApiServiceFactory(module, retrofit);
    }

    public static QuaviNixApiService provideQuaviNixApiService(ApiServiceModule module, Retrofit retrofit) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideQuaviNixApiService(retrofit));
    }

    /**
     * The Retrofit provider is queried on every call. Any reuse of the service is up to that
     * provider and the module, not this class.
     */
    @Override
    public QuaviNixApiService get() {
        return provideQuaviNixApiService(this.module, this.retrofit.get());
    }
}
