/*
 * Holds one content slot of a greeting card frame as read from JSON, with each property bound to
 * its snake_case key and defaulting to an empty string or zero, and converts it into the app's
 * frame content entity.
 */
package com.veldatix.android.data.remote.response

import android.graphics.Point
import app.greetings2.GreetingsCardFrameData2
import com.google.gson.annotations.SerializedName

data class GreetingsCardFrameContent(
        @SerializedName("name")
        val name: String = "",

        @SerializedName("type")
        val type: String = "",

        @SerializedName("width")
        val width: Int = 0,

        @SerializedName("height")
        val height: Int = 0,

        @SerializedName("position_x")
        val position_x: Int = 0,

        @SerializedName("position_y")
        val position_y: Int = 0,

        @SerializedName("placeholder")
        val placeholder: String = "",

        @SerializedName("font_size")
        val font_size: Int = 0,

        @SerializedName("font_color")
        val font_color: String = "",

        @SerializedName("font_family")
        val font_family: String = "",

        @SerializedName("align")
        val align: String = "",

        @SerializedName("text_limit")
        val text_limit: Int = 0
){
        fun toEntity(): GreetingsCardFrameData2.FrameContent {
                // The two position integers are merged into one android.graphics.Point. The other
                // values are passed by position, so their order must match the FrameContent
                // constructor's parameters.
                return GreetingsCardFrameData2.FrameContent(name,type,width, height, Point(position_x,position_y),placeholder,font_size, font_color, font_family, align, text_limit)
        }
}
