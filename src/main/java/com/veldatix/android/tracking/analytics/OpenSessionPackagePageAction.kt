/*
 * Builds an analytics event from a session-package tracking state by copying its moment and city
 * fields into a parameter map, then logs that map.
 */
package com.veldatix.android.tracking.analytics

import mainorder.state.TrackOpenSessionPackageState

internal class OpenSessionPackagePageAction(
    private val state: TrackOpenSessionPackageState
) {
    fun track() {
        val params = HashMap<String, Any?>()
        params["moment_name"] = state.moment.displayName
        params["moment_id"] = state.moment.momentId
        params["city_slug"] = state.city.region
        params["city_id"] = state.city.id
        // City type comes from AnalyticsMapper.bookingMode applied to the whole city object, not
        // to a single field.
        params["city_type"] = AnalyticsMapper.bookingMode(state.city)
        params["country_name"] = state.city.country
        SEAnalytics.manager?.logEventWithParams(6, "open_session_package_page", params)
    }
}
