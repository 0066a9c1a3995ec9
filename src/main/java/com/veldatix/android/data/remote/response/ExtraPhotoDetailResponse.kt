/*
 * Describes extra photo pricing parsed from the payload and converts it into an
 * ExtraPhotoDetailEntity.
 */
package com.veldatix.android.data.remote.response

import app.model.ExtraPhotoDetailEntity
import com.google.gson.annotations.SerializedName

data class ExtraPhotoDetailResponse(
    val price: Double? = 0.0,
    @SerializedName("local_price")
    val localPrice: Double? = 0.0,
    @SerializedName("local_currency")
    val localCurrency: String? = "",
    @SerializedName("promo_banner_text")
    val promoBannerText: String? = "",
    @SerializedName("promo_package")
    val extraPhotoPromoPackage: ExtraPhotoPromoPackageResponse? = null
) {
    /**
     * Each null number becomes 0.0 and each null string becomes empty, but a missing promo package
     * stays null, so the entity's package may be null.
     */
    fun toEntity() =
        ExtraPhotoDetailEntity(
            price ?: 0.0,
            localPrice ?: 0.0,
            localCurrency ?: "",
            promoBannerText ?: "",
            extraPhotoPromoPackage?.toEntity()
        )
}
