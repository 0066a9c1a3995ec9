/*
 * Holds one terms section, a title and its paragraphs, and converts it to a TnC by mapping each
 * Contents through its own toEntity in order.
 */
package com.veldatix.android.data.remote.response.bookingtnc

import booking.TnC
import com.google.gson.annotations.SerializedName

data class TermnConditions(
    @SerializedName("title")
    val title: String = "",
    @SerializedName("contents")
    val content: List<Contents> = emptyList()
) {
    fun toEntity(): TnC {
        return TnC(
            title = title,
            content = content.map { it.toEntity() }
        )
    }
}
