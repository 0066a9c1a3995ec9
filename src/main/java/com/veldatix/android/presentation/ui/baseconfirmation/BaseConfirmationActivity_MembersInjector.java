/*
 * Sets the PaymentManager field on a BaseConfirmationActivity. injectActivity writes the given
 * manager straight into mPaymentManager, replacing any value already there.
 */
package com.veldatix.android.presentation.ui.baseconfirmation;

import app.model.PaymentBase;

import payment.PaymentManager;

public final class BaseConfirmationActivity_MembersInjector<T extends BaseConfirmationViewModel<V>, V extends PaymentBase> {

    public static <T extends BaseConfirmationViewModel<V>, V extends PaymentBase> void injectActivity(
            BaseConfirmationActivity<T, V> instance, PaymentManager activity) {
        instance.mPaymentManager = activity;
    }
}
