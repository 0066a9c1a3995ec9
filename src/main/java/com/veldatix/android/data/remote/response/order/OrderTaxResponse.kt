/*
 * Holds one tax line from an order response, and toEntity turns it into OrderTaxEntity.
 */
package com.veldatix.android.data.remote.response.order

import com.google.gson.annotations.SerializedName
import entity.OrderTaxEntity

data class OrderTaxResponse(
    @SerializedName("title") val title: String? = "",
    @SerializedName("amount") val amount: Double? = 0.0,
    @SerializedName("percentage") val percentage: Double? = 0.0
) {
    /**
     * Null fields become empty text or 0.0, so a missing percentage reads the same as a real 0.0.
     */
    fun toEntity(): OrderTaxEntity {
        return OrderTaxEntity(
            title = this.title ?: "",
            amount = this.amount ?: 0.0,
            percentage = this.percentage ?: 0.0
        )
    }
}
