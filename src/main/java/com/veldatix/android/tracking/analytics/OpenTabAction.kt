/*
 * Logs an analytics event with no parameters, whose name is supplied by the caller.
 */
package com.veldatix.android.tracking.analytics

internal class OpenTabAction(
    private val event: String
) {
    fun track() {
        SEAnalytics.manager?.logEvent(28, event)
    }
}
