/*
 * Carries a banner's mobile image and link from the server; toEntity turns null values into empty
 * strings when it builds a PromoBannerEntity2.
 */
package com.veldatix.android.data.remote.response

import com.google.gson.annotations.SerializedName
import app.promo2.PromoBannerEntity2

data class PromoBannerResponse(
    @SerializedName("image_mobile") val image: String?,
    @SerializedName("url") val url: String?
) {
    fun toEntity(): PromoBannerEntity2 =
        PromoBannerEntity2(
            image = image ?: "",
            url = url ?: ""
        )
}
