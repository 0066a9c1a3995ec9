/*
 * Holds a promo channel's category, main tag and sub tag from JSON, and maps them to an entity
 * where each null becomes an empty string.
 */
package com.veldatix.android.data.remote.response.order

import order.OrderPromoChannelEntity
import com.google.gson.annotations.SerializedName

data class OrderPromoChannelResponse(
    @SerializedName("category")
    val category: String?,
    @SerializedName("main_tag")
    val mainTag: String?,
    @SerializedName("sub_tag")
    val subTag: String?
) {
    fun toEntity() = OrderPromoChannelEntity(
        category ?: "",
        mainTag ?: "",
        subTag ?: ""
    )
}
