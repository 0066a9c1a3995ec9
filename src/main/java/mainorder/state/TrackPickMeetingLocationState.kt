/*
 * Pairs a meeting location string with the shared order properties.
 */
package mainorder.state

data class TrackPickMeetingLocationState(
    val meetingLocation: String,
    val basicProp: BasicMainOrderProperties
)
