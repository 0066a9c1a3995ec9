/*
 * Logs the date-pick step of booking. It sends the shared booking parameters plus the result of
 * DateUtils.getDateDiffWithCurrent for the selected date.
 */
package com.veldatix.android.tracking.analytics

import com.veldatix.commonlibrary.utils.DateUtils
import mainorder.state.BasicMainOrderProperties
import java.util.Date

internal class SessionPickDate(
    private val basicProp: BasicMainOrderProperties,
    private val selectedDate: Date
) {
    operator fun invoke() = track()
    private fun track() {
        val params = SEAnalytics.bookingParams(basicProp)
        // Replaces any day_to_photo_shoot entry the shared map already holds.
        params["day_to_photo_shoot"] = DateUtils.getDateDiffWithCurrent(selectedDate)
        SEAnalytics.manager?.logEventWithParams(28, "session_pick_date", params)
    }
}
