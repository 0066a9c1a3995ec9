/*
 * Sends whatever event name the caller supplies, with only the mapped funnel as entry, so the
 * logged event name depends on the caller.
 */
package com.veldatix.android.tracking.analytics

internal class SocialAuthSuccess(
    private val funnel: String,
    private val event: String,
) {
    operator fun invoke() = track()

    private fun track() {
        val params: HashMap<String, Any?> = hashMapOf(
            "entry" to AnalyticsMapper.bookingPhase(funnel),
        )
        SEAnalytics.manager?.logEventWithParams(28, event, params)
    }
}
