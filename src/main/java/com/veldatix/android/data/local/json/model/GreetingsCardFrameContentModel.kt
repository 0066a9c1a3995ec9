/*
 * Maps one element placed on a card frame, with its size, position and text styling as read from
 * JSON, into a FrameContent entity.
 */
package com.veldatix.android.data.local.json.model

import android.graphics.Point
import app.greetings2.GreetingsCardFrameData2
import com.google.gson.annotations.SerializedName

/**
 * The constructor defaults are 0 for numeric fields and an empty string for text fields.
 */
class GreetingsCardFrameContentModel(
    @SerializedName("name") val name: String = "",
    @SerializedName("type") val type: String = "",
    @SerializedName("width") val width: Int = 0,
    @SerializedName("height") val height: Int = 0,
    @SerializedName("position_x") val position_x: Int = 0,
    @SerializedName("position_y") val position_y: Int = 0,
    @SerializedName("placeholder") val placeholder: String = "",
    @SerializedName("font_size") val font_size: Int = 0,
    @SerializedName("font_color") val font_color: String = "",
    @SerializedName("font_family") val font_family: String = "",
    @SerializedName("align") val align: String = "",
    @SerializedName("text_limit") val text_limit: Int = 0
) {
    /**
     * Copies each field across, renaming the snake_case fields to camelCase, and joins position_x
     * and position_y into one android.graphics.Point; for example, position_x 40 and position_y
     * 120 become Point(40, 120).
     */
    fun toEntity() =
        GreetingsCardFrameData2.FrameContent(
            name = name,
            type = type,
            width = width,
            height = height,
            point = Point(position_x, position_y),
            placeholder = placeholder,
            fontSize = font_size,
            fontColor = font_color,
            fontFamily = font_family,
            align = align,
            textLimit = text_limit
        )
}
