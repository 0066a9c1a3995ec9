/*
 * Sets the PaymentManager field on a NewBaseConfirmationActivity whose option type extends
 * PaymentOption. injectActivity assigns the given manager to mPaymentManager, overwriting any
 * earlier value.
 */
package com.veldatix.android.presentation.ui.baseconfirmationnew;

import app.payment.model.PaymentOption;

import payment.PaymentManager;

public final class NewBaseConfirmationActivity_MembersInjector<T extends NewBaseConfirmationViewModel<V>,
        V extends PaymentOption> {

    public static <T extends NewBaseConfirmationViewModel<V>,
            V extends PaymentOption> void injectActivity(
            NewBaseConfirmationActivity<T, V> instance, PaymentManager activity) {
        instance.mPaymentManager = activity;
    }
}
