package com.veldatix.android.data.remote.response.bookingtnc

import app.booking.TermsSection
import com.google.gson.annotations.SerializedName

data class TermnConditions(
    @SerializedName("title")
    val title: String = "",
    @SerializedName("contents")
    val content: List<Contents> = emptyList()
) {
    /**
     * Contents keep their order, and an empty list yields a section with only a title.
     */
    fun toEntity(): TermsSection {
        return TermsSection(
            title = title,
            contents = content.map { it.toEntity() }
        )
    }
}
