/*
 * Logs the login/registration page event, mapping the funnel string through
 * AnalyticsMapper.bookingPhase into the entry parameter.
 */
package com.veldatix.android.tracking.analytics

internal class OpenWelcomePageAction(
    private val funnel: String
) {
    fun track() {
        val params = HashMap<String, Any?>()
        params["entry"] = AnalyticsMapper.bookingPhase(funnel)
        SEAnalytics.manager?.logEventWithParams(28, "open_login_registration_page", params)
    }
}
