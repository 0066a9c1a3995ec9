/*
 * Singleton that logs a parameterless open_book_photoshoot event on each invocation and does
 * nothing while SEAnalytics.manager is null.
 */
package com.veldatix.android.tracking.analytics

internal object OpenBookPhotoShootAction : () -> Unit {
    override fun invoke() = trackOpenBookPhotoShoot()

    private fun trackOpenBookPhotoShoot() {
        SEAnalytics.manager?.logEvent(
            28,
            "open_book_photoshoot",
        )
    }
}
