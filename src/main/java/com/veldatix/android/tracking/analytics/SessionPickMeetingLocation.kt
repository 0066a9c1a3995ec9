/*
 * Logs the meeting-location choice, using the shared booking parameters from bookingParams plus
 * the location string given to the constructor.
 */
package com.veldatix.android.tracking.analytics

import mainorder.state.BasicMainOrderProperties

internal class SessionPickMeetingLocation(
    private val basicProp: BasicMainOrderProperties,
    private val meetingLocation: String,
) {
    operator fun invoke() = track()
    private fun track() {
        val params = SEAnalytics.bookingParams(basicProp)
        params["meeting_location"] = meetingLocation
        // Nothing is sent when manager is null.
        SEAnalytics.manager?.logEventWithParams(28, "session_pick_meeting_location", params)
    }
}
