/*
 * Logs a session booking event from a nullable cart city, a nullable moment and a trigger source.
 */
package com.veldatix.android.tracking.analytics

import com.veldatix.android.presentation.ui.mainorder.viewparam.MainOrderCartCity
import com.veldatix.android.presentation.ui.mainorder.viewparam.MainOrderCartMoment

internal class SessionBookingAction(
    private val city: MainOrderCartCity?,
    private val moment: MainOrderCartMoment?,
    private val source: String
) {
    fun track() {
        val params = HashMap<String, Any?>()
        // A missing city or moment falls back to empty strings and zero ids, so those keys always
        // hold a value; only moment_name may be null.
        params["city_slug"] = city?.region ?: ""
        params["city_id"] = city?.id ?: 0
        params["city_type"] = if (city != null) AnalyticsMapper.bookingMode(city) else ""
        params["country_name"] = city?.country ?: ""
        params["moment_id"] = moment?.momentId ?: 0
        params["moment_name"] = moment?.name
        params["trigger_booking"] = source
        SEAnalytics.manager?.logEventWithParams(28, "session_booking", params)
    }
}
