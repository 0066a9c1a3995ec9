// Stand-in for Braintree's client (com.braintreepayments.api:paypal; the served library needs a
// browser switch to PayPal and a Braintree server, neither of which exists here).
package com.braintreepayments.api;

import android.content.Context;

public class BraintreeClient {
    private final Context context;
    private final String authorization;
    private final String returnUrlScheme;

    public BraintreeClient(Context context, String authorization, String returnUrlScheme) {
        this.context = context;
        this.authorization = authorization;
        this.returnUrlScheme = returnUrlScheme;
    }

    public String getAuthorization() {
        return authorization;
    }

    public String getReturnUrlScheme() {
        return returnUrlScheme;
    }
}
