/*
 * Supplies AdditionalOrderApiService to the Dagger graph by passing a Retrofit from the injected
 * provider to ApiServiceModule.provideAdditionalOrderApiService. Instances come from create(), and
 * each get() reads Retrofit again and calls the module again; this class caches nothing.
 */
package com.veldatix.android.di.module;

import com.veldatix.android.data.remote.service.AdditionalOrderApiService;

import retrofit2.Retrofit;

public final class AdditionalOrderApiServiceFactory implements dagger.internal.Factory<AdditionalOrderApiService> {
    public final ApiServiceModule module;

    public final javax.inject.Provider<Retrofit> retrofit;

    public AdditionalOrderApiServiceFactory(ApiServiceModule module, javax.inject.Provider<Retrofit> retrofit) {
        this.module = module;
        this.retrofit = retrofit;
    }

    public static AdditionalOrderApiServiceFactory create(ApiServiceModule module, javax.inject.Provider<Retrofit> retrofit) {
        return new AdditionalOrderApiServiceFactory(module, retrofit);
    }

    public static AdditionalOrderApiService provideAdditionalOrderApiService(ApiServiceModule module, Retrofit retrofit) {
        // Throws NullPointerException if the module method returns null, so a missing service
        // fails during injection rather than at its first use.
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideAdditionalOrderApiService(retrofit));
    }

    @Override
    public AdditionalOrderApiService get() {
        return provideAdditionalOrderApiService(this.module, this.retrofit.get());
    }
}
