/*
 * Holds a gift card excess value and message from JSON, mapped to an entity where null becomes 0.0
 * or an empty string.
 */
package com.veldatix.android.data.remote.response.order

import order.OrderExcessGiftCardEntity
import com.google.gson.annotations.SerializedName

data class OrderExcessGiftCardResponse(
    @SerializedName("value")
    val value: Double?,
    @SerializedName("message")
    val message: String?
) {
    fun toEntity() = OrderExcessGiftCardEntity(
        value ?: 0.0,
        message ?: ""
    )
}
