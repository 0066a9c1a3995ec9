/*
 * Models a titled group of product offers parsed from JSON and converts the whole group, including
 * its nested offers, into a ProductOffersEntity.
 */
package com.veldatix.android.data.remote.response

import com.google.gson.annotations.SerializedName
import com.veldatix.android.core.extension.mapTo
import app.model.ProductOffersEntity

data class ProductOffersResponse(
    val title: String,
    val subtitle: String,
    @SerializedName("product_offers")
    val productOffers: List<ProductOfferResponse>
) {
    /**
     * Nested offers are converted by passing each element's own toEntity to the project's mapTo
     * extension.
     */
    fun toEntity(): ProductOffersEntity = ProductOffersEntity(
        title = title,
        subtitle = subtitle,
        productOffers = productOffers.mapTo { it.toEntity() }
    )
}
