/*
 * Turns booking extra info into an entity by converting each meeting location.
 */
package com.veldatix.android.data.remote.response

import app.model.BookingAdditionalInfoEntity
import com.google.gson.annotations.SerializedName

data class BookingAdditionalInfoResponse(
    @SerializedName("meeting_location")
    val meetingLocations: List<MeetingLocationResponse>
) {
    fun toEntity(): BookingAdditionalInfoEntity {
        // Location order is kept, and an empty list gives an empty choice list.
        val choiceOptions = meetingLocations.map { it.toEntity() }
        return BookingAdditionalInfoEntity(meetingLocations = choiceOptions)
    }
}
