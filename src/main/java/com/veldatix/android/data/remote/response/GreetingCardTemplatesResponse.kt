/*
 * Describes one greeting card template read by Gson from the id, name, thumbnail_url and img_url
 * keys; toEntity passes these fields to Template by position, in that order.
 */
package com.veldatix.android.data.remote.response

import app.greetings2.Template
import com.google.gson.annotations.SerializedName

data class GreetingCardTemplatesResponse(
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("name")
    val name: String = "",
    @SerializedName("thumbnail_url")
    val thumbnailUrl: String = "",
    @SerializedName("img_url")
    val imgUrl: String = ""
) {
    fun toEntity(): Template {
        return Template(id,name,thumbnailUrl,imgUrl)
    }
}
