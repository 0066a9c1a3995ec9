// Stand-in for Braintree's PayPal client (com.braintreepayments.api:paypal): the PayPal browser
// switch can't happen here, so every checkout ends as cancelled (a PendingIntent.CanceledException
// to the listener): unpaid. Only a test's own call to answerNextWith may give a nonce instead.
package com.braintreepayments.api;

import android.app.PendingIntent;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

public class PayPalClient {
    private static PayPalAccountNonce nextNonce;

    private final BraintreeClient braintreeClient;
    private PayPalListener listener;

    public PayPalClient(FragmentActivity activity, BraintreeClient braintreeClient) {
        this.braintreeClient = braintreeClient;
    }

    /** For tests: the nonce the next checkout answers with, once. */
    public static void answerNextWith(PayPalAccountNonce nonce) {
        nextNonce = nonce;
    }

    public void setListener(PayPalListener listener) {
        this.listener = listener;
    }

    public void tokenizePayPalAccount(FragmentActivity activity, PayPalCheckoutRequest request) {
        PayPalAccountNonce nonce = nextNonce;
        nextNonce = null;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) return;
            if (nonce != null) {
                listener.onPayPalSuccess(nonce);
            } else {
                listener.onPayPalFailure(new PendingIntent.CanceledException(
                        "PayPal checkout of " + request.getAmount() + " "
                                + request.getCurrencyCode() + " not available"));
            }
        });
    }
}
