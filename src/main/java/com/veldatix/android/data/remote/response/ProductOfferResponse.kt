/*
 * Gson model of one product offer read from a remote response, with its snake_case JSON keys
 * mapped to camelCase properties; toEntity copies every field unchanged into the app-level
 * ProductOfferEntity.
 */
package com.veldatix.android.data.remote.response

import com.google.gson.annotations.SerializedName
import app.model.ProductOfferEntity

data class ProductOfferResponse(
    val title: String,
    val description: String,
    @SerializedName("background_image")
    val backgroundImage: String,
    @SerializedName("is_new_product")
    val isNewProduct: Boolean,
    @SerializedName("additional_info")
    val additionalInfo: String,
    @SerializedName("action_title")
    val actionTitle: String,
    @SerializedName("action_url")
    val actionUrl: String
) {
    /**
     * Straight one-to-one copy with no fallbacks, since every property here is declared non-null.
     */
    fun toEntity(): ProductOfferEntity = ProductOfferEntity(
        title = title,
        description = description,
        backgroundImage = backgroundImage,
        isNewProduct = isNewProduct,
        additionalInfo = additionalInfo,
        actionTitle = actionTitle,
        actionUrl = actionUrl
    )
}
