/*
 * Holds one titled paragraph of a terms section and copies its title and description unchanged
 * into a booking Content.
 */
package com.veldatix.android.data.remote.response.bookingtnc

import booking.Content
import com.google.gson.annotations.SerializedName

data class Contents(
    @SerializedName("title")
    val title: String = "",
    @SerializedName("description")
    val description: String = ""
) {
    fun toEntity(): Content {
        return Content(
            title = title,
            description = description
        )
    }
}
