/*
 * Holds the result of a checkout call and turns it into a PaymentCheckoutEntity. String fields
 * start as empty strings and the two totals start at 0.0. message has no @SerializedName, so its
 * JSON key follows the Gson field naming policy. toEntity picks one order identifier from
 * orderNumber and orderCode and replaces every null string with an empty string, so the entity
 * never receives null text.
 */
package com.veldatix.android.data.remote.response;

import com.google.gson.annotations.SerializedName;

import app.model.PaymentCheckoutEntity;

public final class CheckoutResponse {
    @SerializedName("order_number")
    private String orderNumber = "";
    @SerializedName("order_code")
    private String orderCode = "";
    @SerializedName("total_idr")
    private double totalIdr;
    @SerializedName("total_usd")
    private double totalUsd;
    @SerializedName("payment_method")
    private String paymentMethod = "";
    @SerializedName("paypal_token")
    private String paypalToken = "";
    private String message = "";

    public final String getMessage() {
        return this.message;
    }

    public final String getOrderCode() {
        return this.orderCode;
    }

    public final String getOrderNumber() {
        return this.orderNumber;
    }

    public final String getPaymentMethod() {
        return this.paymentMethod;
    }

    public final String getPaypalToken() {
        return this.paypalToken;
    }

    public final double getTotalIdr() {
        return this.totalIdr;
    }

    public final double getTotalUsd() {
        return this.totalUsd;
    }

    public final void setMessage(String message) {
        this.message = message;
    }

    public final void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public final void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public final void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public final void setPaypalToken(String paypalToken) {
        this.paypalToken = paypalToken;
    }

    public final void setTotalIdr(double totalIdr) {
        this.totalIdr = totalIdr;
    }

    public final void setTotalUsd(double totalUsd) {
        this.totalUsd = totalUsd;
    }

    public final PaymentCheckoutEntity toEntity() {
        PaymentCheckoutEntity paymentCheckoutEntity = new PaymentCheckoutEntity();
        // orderNumberText is used only for the length test; a null orderNumber counts as empty, so
        // the fallback applies.
        CharSequence orderNumberText = this.orderNumber;
        if (orderNumberText == null) {
            orderNumberText = "";
        }
        // Prefer the order number, fall back to the order code when it is empty
        String orderCode = orderNumberText.length() > 0 ? this.orderNumber : this.orderCode;
        // Guards the fallback result: a null or empty orderNumber with a null orderCode yields an
        // empty string, while orderNumber "" with orderCode "A7" yields "A7".
        if (orderCode == null) {
            orderCode = "";
        }
        paymentCheckoutEntity.setOrderCode(orderCode);
        // The totals are primitive doubles, so they need no null check and are 0.0 when the JSON
        // lacks them.
        paymentCheckoutEntity.setTotalIdr(this.totalIdr);
        paymentCheckoutEntity.setTotalUsd(this.totalUsd);
        String paymentMethod = this.paymentMethod;
        if (paymentMethod == null) {
            paymentMethod = "";
        }
        paymentCheckoutEntity.setPaymentMethod(paymentMethod);
        String paypalToken = this.paypalToken;
        if (paypalToken == null) {
            paypalToken = "";
        }
        paymentCheckoutEntity.setPaypalToken(paypalToken);
        // message is the only field without a JSON-name annotation, yet it is normalized the same
        // way as the others.
        String message = this.message;
        paymentCheckoutEntity.setMessage(message != null ? message : "");
        return paymentCheckoutEntity;
    }
}
