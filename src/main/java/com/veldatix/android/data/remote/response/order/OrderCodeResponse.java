/*
 * Carries the code from the JSON key "order_code", defaulting to "" when the key is absent.
 */
package com.veldatix.android.data.remote.response.order;

import com.google.gson.annotations.SerializedName;

public final class OrderCodeResponse {

    @SerializedName("order_code")
    private String orderCode = "";

    public final String getOrderCode() {
        return orderCode;
    }

    public final void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }
}
