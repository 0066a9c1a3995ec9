/*
 * Reports a picked session schedule: forwards the state's selectedSchedule and basicProp to
 * SEAnalytics.onSessionPickTime.
 */
package com.veldatix.android.presentation.ui.mainorder.photoshootdetail

import com.veldatix.android.tracking.analytics.SEAnalytics
import mainorder.state.TrackPickTimeState

internal object BookingTrackingObserver : (TrackPickTimeState) -> Unit {
    override fun invoke(data: TrackPickTimeState) {
        data.run { SEAnalytics.onSessionPickTime(selectedSchedule, basicProp) }
    }
}
