package com.veldatix.android.di.module

import android.content.Context
import com.veldatix.android.R
import com.veldatix.android.data.local.dao.SettingsDao
import dagger.Module
import dagger.Provides
import payment.PaymentConfig
import payment.PaymentManager

/**
 * The payment SDK and its configuration: the Midtrans client key is a project value in the
 * resources, and the merchant server is the Veritrans base URL kept in the settings.
 */
@Module
class PaymentModule(private val context: Context) {

    @Provides
    fun providePaymentConfig(settingsDao: SettingsDao): PaymentConfig =
        PaymentConfig().withKeys(context.getString(R.string.midtrans_client_key), settingsDao.userName)

    @Provides
    fun providePaymentSdk(context: Context, config: PaymentConfig): PaymentManager =
        PaymentManager(context, config)
}
