// Stand-in for Braintree's PayPal checkout request (com.braintreepayments.api:paypal).
package com.braintreepayments.api;

/**
 * Keeps only the amount, location consent, currency, locale and intent; Braintree's request also
 * takes shipping and line items.
 */
public class PayPalCheckoutRequest {
    private final String amount;
    private final boolean hasUserLocationConsent;
    private String currencyCode;
    private String localeCode;
    private String intent;

    public PayPalCheckoutRequest(String amount, boolean hasUserLocationConsent) {
        this.amount = amount;
        this.hasUserLocationConsent = hasUserLocationConsent;
    }

    public String getAmount() {
        return amount;
    }

    public boolean hasUserLocationConsent() {
        return hasUserLocationConsent;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public String getLocaleCode() {
        return localeCode;
    }

    public void setLocaleCode(String localeCode) {
        this.localeCode = localeCode;
    }

    public String getIntent() {
        return intent;
    }

    public void setIntent(String intent) {
        this.intent = intent;
    }
}
