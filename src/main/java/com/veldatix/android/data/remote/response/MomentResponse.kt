/*
 * Holds one moment as Gson parses it from JSON, with each field bound to its snake_case key, and
 * turns it into a MomentEntity whose fields are never null.
 */
package com.veldatix.android.data.remote.response

import app.model.MomentEntity
import com.google.gson.annotations.SerializedName

/**
 * Every field except id is nullable, so a JSON null is kept as it is here instead of being
 * rejected.
 */
data class MomentResponse constructor(
    @SerializedName("id") var id: Int,
    @SerializedName("name") var name: String? = "",
    @SerializedName("icon") var icon: String? = "",
    @SerializedName("thumbnail") var thumbnail: String? = "",
    @SerializedName("thumbnail_square") var thumbnailSquare: String? = "",
    @SerializedName("thumbnail_landscape") var thumbnailLandscape: String? = "",
    @SerializedName("background") var background: String? = "",
    @SerializedName("short_description") var shortDescription: String? = "",
    @SerializedName("input_type") var inputType: String? = "none",
    @SerializedName("slug") var slug: String? = "",
    @SerializedName("group_id") var groupId: Int? = 0,
    @SerializedName("formatted_price") var formattedPrice: String? = "",
    @SerializedName("is_popular") var isPopular: Boolean? = false,
    @SerializedName("redirect_external_link") var externalUrl: String? = null,
) {
    /**
     * Nulls become "", 0 or false, except inputType, which becomes "none" to match its default.
     * externalUrl becomes "" even though its own default is null; for example, a null
     * thumbnail_square gives thumbnailSquare "".
     */
    fun toEntity(): MomentEntity = MomentEntity(
        id = id,
        name = name ?: "",
        icon = icon ?: "",
        thumbnail = thumbnail ?: "",
        thumbnailSquare = thumbnailSquare ?: "",
        thumbnailLandscape = thumbnailLandscape ?: "",
        background = background ?: "",
        shortDescription = shortDescription ?: "",
        inputType = inputType ?: "none",
        slug = slug ?: "",
        groupId = groupId ?: 0,
        formattedPrice = formattedPrice ?: "",
        isPopular = isPopular ?: false,
        externalUrl = externalUrl ?: "",
    )
}
