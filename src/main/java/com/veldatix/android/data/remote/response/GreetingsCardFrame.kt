/*
 * Describes one frame image by its width, height and image_url; toEntity hands these three values,
 * in that order, to GreetingsCardFrameData2.Frame.
 */
package com.veldatix.android.data.remote.response

import app.greetings2.GreetingsCardFrameData2
import com.google.gson.annotations.SerializedName

data class GreetingsCardFrame(
    @SerializedName("width")
    val width: Int = 0,
    @SerializedName("height")
    val height: Int = 0,
    @SerializedName("image_url")
    val image_url: String = ""
) {
    fun toEntity(): GreetingsCardFrameData2.Frame {
        return GreetingsCardFrameData2.Frame(width, height, image_url)
    }
}
