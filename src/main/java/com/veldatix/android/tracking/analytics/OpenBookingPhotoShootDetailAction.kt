/*
 * Singleton that logs a parameterless open_booking_photoshoot_detail event on each invocation,
 * skipped entirely when SEAnalytics.manager is null.
 */
package com.veldatix.android.tracking.analytics

internal object OpenBookingPhotoShootDetailAction : () -> Unit {
    override fun invoke() = trackOpenBookingPhotoShootDetail()

    private fun trackOpenBookingPhotoShootDetail() {
        SEAnalytics.manager?.logEvent(
            6,
            "open_booking_photoshoot_detail",
        )
    }
}
