/*
 * Holds the list of meeting-location choice options for a booking.
 */
package app.model

data class BookingAdditionalInfoEntity(
    var meetingLocations: List<ChoiceOption>
)
