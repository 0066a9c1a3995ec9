/*
 * Supplies PaymentManager to the Dagger graph by passing a Context and a PaymentConfig, each taken
 * from its own provider, to PaymentModule.providePaymentSdk. PaymentConfig is also the type that
 * ConfigDaoProviderFactory produces from a SettingsDao.
 */
package com.veldatix.android.di.module;

import android.content.Context;

import payment.PaymentConfig;
import payment.PaymentManager;

public final class RepositoryFactory implements dagger.internal.Factory<PaymentManager> {
    public final PaymentModule module;

    public final javax.inject.Provider<Context> context;

    public final javax.inject.Provider<PaymentConfig> dataRepository;

    public RepositoryFactory(PaymentModule module, javax.inject.Provider<Context> context, javax.inject.Provider<PaymentConfig> dataRepository) {
        this.module = module;
        this.context = context;
        this.dataRepository = dataRepository;
    }

    public static RepositoryFactory create(PaymentModule module, javax.inject.Provider<Context> context, javax.inject.Provider<PaymentConfig> dataRepository) {
        return new RepositoryFactory(module, context, dataRepository);
    }

    public static PaymentManager provideContextRepository(PaymentModule module, Context context, PaymentConfig config) {
        // A null PaymentManager from the module throws NullPointerException here, so injection
        // fails instead of passing on a null.
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.providePaymentSdk(context, config));
    }

    @Override
    public PaymentManager get() {
        // Java evaluates arguments left to right, so Context is resolved before the config; both
        // providers are read on every call, and nothing is cached in this class.
        return provideContextRepository(this.module, context.get(), dataRepository.get());
    }
}
