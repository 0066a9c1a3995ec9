/*
 * Wraps the list of booking terms sections and builds a BookingTnC by converting each section
 * through its own toEntity, keeping their order.
 */
package com.veldatix.android.data.remote.response.bookingtnc

import booking.BookingTnC
import com.google.gson.annotations.SerializedName

data class BookingTermConditionResponse(
    @SerializedName("booking_terms_conditions")
    val bookingTermsConditions: List<TermnConditions> = emptyList()
) {
    fun toTncEntity(): BookingTnC {
        return BookingTnC(
            bookingTnC = bookingTermsConditions.map { it.toEntity() }
        )
    }
}
