/*
 * Pairs a payment request order's detail with its calculated price, read by Gson from the
 * request_order_detail and request_order_price keys.
 */
package com.veldatix.android.data.remote.response

import com.google.gson.annotations.SerializedName

data class CalculatePaymentRequestOrderResponse(
    @SerializedName("request_order_detail") val requestOrderDetail: PaymentRequestOrderDetailResponse,
    @SerializedName("request_order_price") val requestOrderPrice: CalculateOrderResponse,
)
