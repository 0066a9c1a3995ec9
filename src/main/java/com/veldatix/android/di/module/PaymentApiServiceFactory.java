/*
 * Supplies PaymentApiService to the Dagger graph by passing the Retrofit from an injected provider
 * to ApiServiceModule.providePaymentApiService.
 */
package com.veldatix.android.di.module;

import com.veldatix.android.data.remote.service.PaymentApiService;

import retrofit2.Retrofit;

public final class PaymentApiServiceFactory implements dagger.internal.Factory<PaymentApiService> {
    public final ApiServiceModule module;

    public final javax.inject.Provider<Retrofit> retrofit;

    public PaymentApiServiceFactory(ApiServiceModule module, javax.inject.Provider<Retrofit> retrofit) {
        this.module = module;
        this.retrofit = retrofit;
    }

    public static PaymentApiServiceFactory create(ApiServiceModule module, javax.inject.Provider<Retrofit> retrofit) {
        return new PaymentApiServiceFactory(module, retrofit);
    }

    public static PaymentApiService providePaymentApiService(ApiServiceModule module, Retrofit retrofit) {
        // Static so generated code can call it directly with a resolved Retrofit; a null service
        // from the module throws NullPointerException.
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.providePaymentApiService(retrofit));
    }

    @Override
    public PaymentApiService get() {
        // Retrofit is read from its provider on every call, so each get() invokes the module again
        // and nothing is cached in this class.
        return providePaymentApiService(this.module, this.retrofit.get());
    }
}
