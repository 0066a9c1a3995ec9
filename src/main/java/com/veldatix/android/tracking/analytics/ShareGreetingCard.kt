/*
 * Logs a greeting-card share with the share method and frame id passed in, built directly into the
 * map literal.
 */
package com.veldatix.android.tracking.analytics

internal class ShareGreetingCard(
    private val shareMethod: String,
    private val frameId: Int,
) {
    operator fun invoke() = track()

    private fun track() {
        val params: HashMap<String, Any?> = hashMapOf(
            "share_method" to shareMethod,
            "frame_id" to frameId,
        )
        SEAnalytics.manager?.logEventWithParams(28, "share_greeting_card", params)
    }
}
