/*
 * Reports a picked meeting location: forwards the state's meetingLocation and basicProp to
 * SEAnalytics.onSessionPickMeetingLocation.
 */
package com.veldatix.android.presentation.ui.mainorder.photoshootdetail

import com.veldatix.android.tracking.analytics.SEAnalytics
import mainorder.state.TrackPickMeetingLocationState

internal object CheckoutTrackingObserver : (TrackPickMeetingLocationState) -> Unit {
    override fun invoke(data: TrackPickMeetingLocationState) {
        data.run { SEAnalytics.onSessionPickMeetingLocation(meetingLocation, basicProp) }
    }
}
