/*
 * Singleton that logs a parameterless init_registration event each time it is invoked, provided
 * SEAnalytics.manager is set.
 */
package com.veldatix.android.tracking.analytics

internal object InitRegistrationOpenAction : () -> Unit {
    override fun invoke() = trackInitRegistrationOpen()

    private fun trackInitRegistrationOpen() {
        SEAnalytics.manager?.logEvent(
            2,
            "init_registration",
        )
    }
}
