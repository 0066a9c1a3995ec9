/*
 * Supplies AppApiService to the Dagger graph: get() pulls the current Retrofit from its provider
 * and passes it to ApiServiceModule.provideAppApiService.
 */
package com.veldatix.android.di.module;

import com.veldatix.android.data.remote.service.AppApiService;

import retrofit2.Retrofit;

public final class AppApiServiceFactory implements dagger.internal.Factory<AppApiService> {
    public final ApiServiceModule module;

    public final javax.inject.Provider<Retrofit> retrofit;

    public AppApiServiceFactory(ApiServiceModule module, javax.inject.Provider<Retrofit> retrofit) {
        this.module = module;
        this.retrofit = retrofit;
    }

    public static AppApiServiceFactory create(ApiServiceModule module, javax.inject.Provider<Retrofit> retrofit) {
        return new AppApiServiceFactory(module, retrofit);
    }

    /**
     * Static so a caller already holding a Retrofit can skip the provider; a null return from the
     * module throws NullPointerException.
     */
    public static AppApiService provideAppApiService(ApiServiceModule module, Retrofit retrofit) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideAppApiService(retrofit));
    }

    @Override
    public AppApiService get() {
        // Retrofit is resolved only when a service is requested, not when the factory is built.
        return provideAppApiService(this.module, this.retrofit.get());
    }
}
