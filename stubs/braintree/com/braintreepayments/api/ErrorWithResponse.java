// Stand-in for Braintree's validation error (com.braintreepayments.api:paypal): a refused request
// with its errors per field.
package com.braintreepayments.api;

import java.util.List;

public class ErrorWithResponse extends Exception {
    private final List<BraintreeError> fieldErrors;

    public ErrorWithResponse(String message, List<BraintreeError> fieldErrors) {
        super(message);
        this.fieldErrors = fieldErrors;
    }

    public BraintreeError errorFor(String field) {
        for (BraintreeError error : fieldErrors) {
            if (error.getField().equals(field)) return error;
        }
        return null;
    }
}
