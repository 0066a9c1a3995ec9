/*
 * Holds a moment's detail payload as Gson maps it from the JSON keys, and toEntity turns it into a
 * MomentDetailEntity. Nested cover, banner, photo and limited-offer responses are converted by
 * their own toEntity methods. Nullable fields get fixed fallbacks, so the entity never receives
 * null for them.
 */
package com.veldatix.android.data.remote.response

import com.google.gson.annotations.SerializedName
import app.model.MomentDetailEntity
import com.veldatix.android.core.extension.mapTo

data class MomentDetailResponse(
    @SerializedName("id")
    var id: Int,
    @SerializedName("name")
    var name: String,
    @SerializedName("cover")
    var cover: String,
    @SerializedName("covers")
    var covers: List<PhotoCoverResponse>? = null,
    @SerializedName("promo_banners")
    val promoBanners: List<PromoBannerResponse>?,
    @SerializedName("icon")
    var icon: String,
    @SerializedName("description")
    var description: String,
    @SerializedName("short_description")
    var shortDescription: String?,
    @SerializedName("share_url")
    var shareUrl: String,
    @SerializedName("price")
    var price: Double,
    @SerializedName("price_without_flash_discount")
    var priceWithoutFlashDiscount: Double,
    @SerializedName("currency")
    var currency: String,
    @SerializedName("photos")
    var photos: List<PhotoGalleryResponse>,
    @SerializedName("input_type")
    var inputType: String? = "none",
    @SerializedName("slug")
    var slug: String
) {
    /**
     * These three properties are declared in the class body, so they are left out of the data
     * class equals, hashCode, toString, copy and componentN functions.
     */
    @SerializedName("limited_offer")
    var limitedOffer: LimitedOfferResponse? = null

    @SerializedName("local_price")
    var localPrice: Double = 0.0

    @SerializedName("local_currency")
    var localCurrency: String? = ""

    /**
     * Arguments are positional and must follow MomentDetailEntity's constructor order;
     * localCurrency comes before localPrice here. The photos and the limited offer also get this
     * moment's id, which ties them to it.
     */
    fun toEntity(): MomentDetailEntity {
        return MomentDetailEntity(
            id,
            name,
            cover,
            covers?.mapTo { it.toEntity() } ?: emptyList(),
            promoBanners?.mapTo { it.toEntity() } ?: emptyList(),
            icon,
            description,
            shortDescription ?: "",
            shareUrl,
            price,
            priceWithoutFlashDiscount,
            currency,
            PhotoGalleryResponse.toEntity(photos, id),
            inputType ?: "none",
            slug,
            localCurrency ?: "",
            localPrice,
            limitedOffer?.toEntity(id)
        )
    }
}
