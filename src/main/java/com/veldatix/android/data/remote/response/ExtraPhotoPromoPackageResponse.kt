/*
 * Converts an extra photo promo package from the JSON response into an
 * ExtraPhotoPromoPackageEntity. Gson fills the nullable properties, and toEntity turns a null text
 * into an empty string, a null flag into false and a null schemes list into an empty list. Each
 * scheme is converted by its own toEntity.
 */
package com.veldatix.android.data.remote.response

import com.google.gson.annotations.SerializedName
import com.veldatix.android.core.extension.mapTo
import app.model.ExtraPhotoPromoPackageEntity

/**
 * Response for extra photo promo packages with typed fields
 */
data class ExtraPhotoPromoPackageResponse(
    @SerializedName("discount_type")
    var discountType: String? = "",
    @SerializedName("title")
    var title: String? = "",
    @SerializedName("description")
    var description: String? = "",
    @SerializedName("show_popup")
    var showPopUp: Boolean? = false,
    @SerializedName("show_banner")
    var showBanner: Boolean? = false,
    @SerializedName("promo_banner_text")
    var promoBannerText: String? = "",
    var schemes: List<ExtraPhotoPromoSchemeResponse>? = emptyList()
) {
    /**
     * A field sent as JSON null ends up in the entity the same as a field that was never sent, so
     * callers cannot tell the two cases apart.
     */
    fun toEntity(): ExtraPhotoPromoPackageEntity = ExtraPhotoPromoPackageEntity(
        discountType = discountType ?: "",
        title = title ?: "",
        description = description ?: "",
        showPopUp = showPopUp ?: false,
        showBanner = showBanner ?: false,
        promoBannerText = promoBannerText ?: "",
        schemes = schemes?.mapTo { it.toEntity() } ?: emptyList()
    )
}
