/*
 * Holds a promo code and the base and local prices returned by Gson, and maps them to an entity
 * through OrderPriceResponse.toEntity.
 */
package com.veldatix.android.data.remote.response.order

import pricing.OrderCalculationEntity
import com.google.gson.annotations.SerializedName

data class OrderCalculationResponse(
    @SerializedName("promo_code")
    val promoCode: String? = "",
    @SerializedName("base_price")
    val basePrice: OrderPriceResponse? = null,
    @SerializedName("local_price")
    val localPrice: OrderPriceResponse? = null
) {
    /**
     * A missing price stays null in the entity instead of getting a default.
     */
    fun toEntity() = OrderCalculationEntity(
        promoCode ?: "",
        basePrice?.toEntity(),
        localPrice?.toEntity()
    )
}
