// Stand-in for Braintree's PayPal result (com.braintreepayments.api:paypal): the payment nonce
// the app's server confirms.
package com.braintreepayments.api;

public class PayPalAccountNonce {
    private final String string;

    public PayPalAccountNonce(String string) {
        this.string = string;
    }

    public String getString() {
        return string;
    }
}
