/*
 * Holds one photographer guarantee item read by Gson, with two snake_case JSON keys renamed;
 * toEntity passes the four fields in order to PhotographerGuaranteeEntity.
 */
package com.veldatix.android.data.remote.response

import app.model.PhotographerGuaranteeEntity
import com.google.gson.annotations.SerializedName

data class PhotographerGuaranteeResponse(
    val icon: String,
    val description: String,
    @SerializedName("background_image") val backgroundImage: String,
    @SerializedName("action_url") val actionUrl: String,
) {
    /**
     * The arguments are positional, so their order must match the entity's constructor.
     */
    fun toEntity() = PhotographerGuaranteeEntity(
        icon,
        description,
        backgroundImage,
        actionUrl
    )
}
