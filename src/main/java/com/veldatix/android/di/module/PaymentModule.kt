package com.veldatix.android.di.module

import android.content.Context
import com.veldatix.android.data.local.dao.SettingsDao
import dagger.Module
import dagger.Provides
import payment.PaymentConfig
import payment.PaymentManager

/**
 * The payment SDK and its configuration. No payment keys are stored in the settings, so the
 * configuration starts without keys and PaymentManager leaves Midtrans unset.
 */
@Module
class PaymentModule {

    @Provides
    fun providePaymentConfig(settingsDao: SettingsDao): PaymentConfig = PaymentConfig()

    @Provides
    fun providePaymentSdk(context: Context, config: PaymentConfig): PaymentManager =
        PaymentManager(context, config)
}
