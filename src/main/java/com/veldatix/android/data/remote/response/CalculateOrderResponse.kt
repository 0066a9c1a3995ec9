/*
 * Holds the result of an order price calculation and copies it onto a new calculation entity,
 * converting the voucher and tax through their own mappings when they are present.
 */
package com.veldatix.android.data.remote.response

import app.model.CalculateOrderEntity
import com.google.gson.annotations.SerializedName
import com.veldatix.android.data.remote.response.order.OrderPromoResponse

class CalculateOrderResponse {

    @SerializedName("order_code")
    var orderCode = ""

    @SerializedName("message")
    var message = ""

    @SerializedName("total_idr")
    var totalIdr = 0

    @SerializedName("total_usd")
    var totalUsd: Double = 0.0

    @SerializedName("local_currency")
    var localCurrency: String? = ""

    @SerializedName("local_price")
    var localPrice: Double = 0.0

    @SerializedName("subtotal")
    var subtotal: Double = 0.0

    @SerializedName("credit")
    var credit: Double = 0.0

    @SerializedName("discount_price")
    var discountPrice: Double? = 0.0

    @SerializedName("voucher")
    var voucher: OrderPromoResponse? = null

    @SerializedName("tax")
    var tax: TaxResponse? = null

    /**
     * Fields are set one by one on a default instance, so any field not set here keeps the
     * entity's own default.
     */
    fun toEntity(): CalculateOrderEntity {
        val entity = CalculateOrderEntity()

        entity.orderCode = orderCode
        entity.totalIdr = totalIdr
        entity.totalUsd = totalUsd
        entity.subtotal = subtotal
        // A missing voucher or tax stays null on the entity.
        entity.voucher = voucher?.toEntity()
        entity.credit = credit
        entity.tax = tax?.toEntity()
        entity.message = message
        // Only a non-null discount overwrites the entity's default, so a JSON null leaves it
        // untouched.
        discountPrice?.let {
            entity.discountPrice = it
        }

        return entity
    }
}
