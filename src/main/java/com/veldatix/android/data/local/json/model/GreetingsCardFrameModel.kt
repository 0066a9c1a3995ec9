/*
 * Holds a frame's width, height and image URL as read from JSON, and maps them into
 * GreetingsCardFrameData2.Frame, renaming image_url to imageUrl.
 */
package com.veldatix.android.data.local.json.model

import app.greetings2.GreetingsCardFrameData2
import com.google.gson.annotations.SerializedName

class GreetingsCardFrameModel(
    @SerializedName("width") val width: Int = 0,
    @SerializedName("height") val height: Int = 0,
    @SerializedName("image_url") val image_url: String = ""
) {
    fun toEntity() =
        GreetingsCardFrameData2.Frame(
            width = width,
            height = height,
            imageUrl = image_url
        )
}
