package com.veldatix.android.data.remote.response.bookingtnc

import app.booking.BookingTerms
import com.google.gson.annotations.SerializedName

data class BookingTermConditionResponse(
    @SerializedName("booking_terms_conditions")
    val bookingTermsConditions: List<TermnConditions> = emptyList()
) {
    /**
     * Sections keep server order, and an empty list gives terms with no sections.
     */
    fun toTncEntity(): BookingTerms {
        return BookingTerms(
            terms = bookingTermsConditions.map { it.toEntity() }
        )
    }
}
