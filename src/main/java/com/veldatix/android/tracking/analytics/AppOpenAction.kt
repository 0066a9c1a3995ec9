/*
 * Singleton action that logs a parameterless app_open event when invoked, or nothing if no manager
 * is set.
 */
package com.veldatix.android.tracking.analytics

internal object AppOpenAction : () -> Unit {
    override fun invoke() = trackAppOpen()

    private fun trackAppOpen() {
        SEAnalytics.manager?.logEvent(
            2,
            "app_open",
        )
    }
}
