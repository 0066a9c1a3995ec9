// Stand-in for Braintree's PayPal listener (com.braintreepayments.api:paypal).
package com.braintreepayments.api;

public interface PayPalListener {
    void onPayPalSuccess(PayPalAccountNonce payPalAccountNonce);

    void onPayPalFailure(Exception error);
}
