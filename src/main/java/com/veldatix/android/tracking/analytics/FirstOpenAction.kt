/*
 * Singleton that logs a parameterless first_open event when invoked, skipped if no manager is set.
 */
package com.veldatix.android.tracking.analytics

internal object FirstOpenAction : () -> Unit {
    override fun invoke() = trackFirstOpen()

    private fun trackFirstOpen() {
        SEAnalytics.manager?.logEvent(
            2,
            "first_open",
        )
    }
}
