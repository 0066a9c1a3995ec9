/*
 * Supplies PaymentConfig to the Dagger graph by passing a SettingsDao from its provider into
 * PaymentModule.providePaymentConfig.
 */
package com.veldatix.android.di.module;

import com.veldatix.android.data.local.dao.SettingsDao;

import payment.PaymentConfig;

public final class ConfigDaoProviderFactory implements dagger.internal.Factory<PaymentConfig> {
    public final PaymentModule module;

    public final javax.inject.Provider<SettingsDao> daoProvider;

    public ConfigDaoProviderFactory(PaymentModule module, javax.inject.Provider<SettingsDao> daoProvider) {
        this.module = module;
        this.daoProvider = daoProvider;
    }

    public static ConfigDaoProviderFactory create(PaymentModule module, javax.inject.Provider<SettingsDao> daoProvider) {
        return new ConfigDaoProviderFactory(module, daoProvider);
    }

    public static PaymentConfig provideDataRepository(PaymentModule module, SettingsDao dao) {
        // Returns the module's PaymentConfig unchanged unless it is null, in which case
        // NullPointerException is thrown.
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.providePaymentConfig(dao));
    }

    @Override
    public PaymentConfig get() {
        // The DAO is resolved on every call, so each get() builds its config from whatever
        // SettingsDao the provider yields at that moment.
        return provideDataRepository(this.module, this.daoProvider.get());
    }
}
