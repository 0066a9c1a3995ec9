/*
 * Reads a featured promotion section from the JSON response and converts it into a
 * FeaturedPromotionEntity. Section texts fall back to empty strings, and each item becomes a
 * PromotionEntity that keeps the item's id and uses its image as the cover.
 */
package com.veldatix.android.data.remote.response

import com.google.gson.annotations.SerializedName
import com.veldatix.android.core.extension.mapTo
import app.model.FeaturedPromotionEntity
import app.model.PromotionEntity

class FeaturedPromotionResponse {
    /**
     * id and image are non-null and are copied into PromotionEntity; a missing image falls back to "".
     */
    inner class FeaturedPromotionItemResponse {
        var id: Int = 0
        var image: String = ""
    }

    @SerializedName("featured_promotions")
    var featuredPromotions: List<FeaturedPromotionItemResponse>? = null
    var title: String? = ""
    var subtitle: String? = ""
    @SerializedName("background_image")
    var backgroundImage: String? = ""
    @SerializedName("section_type")
    var sectionType: String? = ""

    /**
     * If featured_promotions is absent or null, the entity gets an empty promotions list.
     */
    fun toEntity(): FeaturedPromotionEntity = FeaturedPromotionEntity(
        title = title ?: "",
        subtitle = subtitle ?: "",
        backgroundImage = backgroundImage ?: "",
        sectionType = sectionType ?: "",
        promotions = featuredPromotions?.mapTo { PromotionEntity(id = it.id, cover = it.image.orEmpty()) } ?: emptyList()
    )
}
