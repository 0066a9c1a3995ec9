/*
 * Logs a bare submit_baby_confirmation event with no parameters; as an object, it holds no state.
 */
package com.veldatix.android.tracking.analytics

internal object SubmitBabyConfirmation {
    operator fun invoke() = track()

    private fun track() {
        SEAnalytics.manager?.logEvent(28, "submit_baby_confirmation")
    }
}
