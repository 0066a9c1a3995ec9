/*
 * Singleton that logs a parameterless open_booking_session_additional_info_page event on each
 * invocation, skipped entirely when SEAnalytics.manager is null.
 */
package com.veldatix.android.tracking.analytics

internal object OpenBookingSessionAdditionalInfoPageAction : () -> Unit {
    override fun invoke() = trackOpenBookingSessionAdditionalInfoPage()

    private fun trackOpenBookingSessionAdditionalInfoPage() {
        SEAnalytics.manager?.logEvent(
            2,
            "open_booking_session_additional_info_page",
        )
    }
}
