package com.veldatix.android.di.module;

import com.veldatix.android.data.local.dao.SettingsDao;

import payment.PaymentConfig;

/**
 * Supplies the PaymentConfig built by PaymentModule.providePaymentConfig from a SettingsDao taken
 * from daoProvider.
 */
public final class ConfigDaoProviderFactory implements hg.d_2<PaymentConfig> {
    public final PaymentModule module;

    public final gh.a_2<SettingsDao> daoProvider;

    public ConfigDaoProviderFactory(PaymentModule module, gh.a_2<SettingsDao> daoProvider) {
        this.module = module;
        this.daoProvider = daoProvider;
    }

    public static ConfigDaoProviderFactory create(PaymentModule module, gh.a_2<SettingsDao> daoProvider) {
        return new ConfigDaoProviderFactory(module, daoProvider);
    }

    /**
     * Static, so callers can build the config without creating a factory.
     */
    public static PaymentConfig provideDataRepository(PaymentModule module, SettingsDao dao) {
        return hg.h_2.e(module.providePaymentConfig(dao));
    }

    /**
     * Nothing is cached: every call takes a SettingsDao from daoProvider and runs the module
     * method again.
     */
    @Override
    public PaymentConfig get() {
        return provideDataRepository(this.module, this.daoProvider.get());
    }
}
