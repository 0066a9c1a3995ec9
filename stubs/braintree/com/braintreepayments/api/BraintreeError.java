// Stand-in for Braintree's field error (com.braintreepayments.api:paypal): one field's error, with
// the errors of its own fields.
package com.braintreepayments.api;

import java.util.List;

public class BraintreeError {
    private final String field;
    private final String message;
    private final List<BraintreeError> fieldErrors;

    public BraintreeError(String field, String message, List<BraintreeError> fieldErrors) {
        this.field = field;
        this.message = message;
        this.fieldErrors = fieldErrors;
    }

    public String getField() {
        return field;
    }

    public String getMessage() {
        return message;
    }

    public BraintreeError errorFor(String field) {
        for (BraintreeError error : fieldErrors) {
            if (error.getField().equals(field)) return error;
        }
        return null;
    }
}
