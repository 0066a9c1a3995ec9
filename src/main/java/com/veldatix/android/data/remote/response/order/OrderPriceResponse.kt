/*
 * Describes one price (subtotal, total, currency, credit usage and tax), used for both base and
 * local price in OrderCalculationResponse.
 */
package com.veldatix.android.data.remote.response.order

import order.OrderPriceEntity
import com.google.gson.annotations.SerializedName

/**
 * Gson may build this without running the constructor, leaving absent fields null despite these
 * defaults, so toEntity still applies fallbacks.
 */
data class OrderPriceResponse(
    @SerializedName("subtotal")
    val subtotalPrice: Double? = 0.0,
    @SerializedName("total")
    val totalPrice: Double? = 0.0,
    @SerializedName("currency")
    val currency: String? = "",
    @SerializedName("credit_usage")
    val creditUsage: Double? = 0.0,
    @SerializedName("tax")
    val tax: OrderTaxResponse? = null
) {
    /**
     * Tax stays null when absent.
     */
    fun toEntity() = OrderPriceEntity(
        subtotalPrice ?: 0.0,
        totalPrice ?: 0.0,
        currency ?: "",
        creditUsage ?: 0.0,
        tax?.toEntity()
    )
}
