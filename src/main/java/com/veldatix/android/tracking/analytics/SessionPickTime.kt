/*
 * Logs the time-slot choice by adding the selected schedule's label to the shared booking
 * parameters and sending them under session_pick_time.
 */
package com.veldatix.android.tracking.analytics

import com.veldatix.android.presentation.ui.mainorder.viewparam.MainOrderCartSchedule
import mainorder.state.BasicMainOrderProperties

internal class SessionPickTime(
    private val basicProp: BasicMainOrderProperties,
    private val selectedSchedule: MainOrderCartSchedule,
) {
    operator fun invoke() = track()
    private fun track() {
        val params = SEAnalytics.bookingParams(basicProp)
        // Only the schedule's label is recorded; no other schedule field is sent.
        params["start_photo_time"] = selectedSchedule.label
        SEAnalytics.manager?.logEventWithParams(28, "session_pick_time", params)
    }
}
