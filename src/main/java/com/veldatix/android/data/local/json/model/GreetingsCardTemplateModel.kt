/*
 * Holds one template's id, name, thumbnail URL and image URL as read from JSON, and copies them
 * unchanged into a Template entity.
 */
package com.veldatix.android.data.local.json.model

import app.greetings2.Template
import com.google.gson.annotations.SerializedName

class GreetingsCardTemplateModel(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("name") val name: String = "",
    @SerializedName("thumbnail_url") val thumbnailUrl: String = "",
    @SerializedName("img_url") val imgUrl: String = ""
) {
    fun toEntity() =
        Template(
            id = id,
            name = name,
            thumbnailUrl = thumbnailUrl,
            imgUrl = imgUrl
        )
}
