/*
 * Logs the view_baby_confirmation event without parameters; nothing is sent while
 * SEAnalytics.manager is null.
 */
package com.veldatix.android.tracking.analytics

internal object BabyConfirmationViewTracker : () -> Unit {
    override fun invoke() {
        trackBabyConfirmationView()
    }

    private fun trackBabyConfirmationView() {
        SEAnalytics.manager?.logEvent(
            28,
            "view_baby_confirmation",
        )
    }
}
