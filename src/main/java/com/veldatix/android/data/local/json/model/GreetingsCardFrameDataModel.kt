/*
 * Pairs a frame id and its frame with the content elements on it, and converts them into one
 * GreetingsCardFrameData2.
 */
package com.veldatix.android.data.local.json.model

import app.greetings2.GreetingsCardFrameData2
import com.google.gson.annotations.SerializedName

class GreetingsCardFrameDataModel(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("frame") val frame: GreetingsCardFrameModel,
    @SerializedName("content") val contents: List<GreetingsCardFrameContentModel> = listOf()
) {
    fun toEntity() =
        GreetingsCardFrameData2(
            id = id,
            frame = frame.toEntity(),
            contents = contents.orEmpty().map { it.toEntity() }
        )
}
