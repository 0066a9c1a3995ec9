/*
 * Logs a search event for a moment. It shares the event name with FBSearchCityAction, and
 * content_type tells the two apart.
 */
package com.veldatix.android.tracking.analytics

internal class FBSearchMomentAction(
    private val momentName: String,
    private val momentId: Int,
    private val channels: Int,
) : () -> Unit {
    override fun invoke() = trackFBSearchMoment()

    private fun trackFBSearchMoment() {
        val params =
            hashMapOf<String, Any>(
                "moment_name" to momentName,
                "content_type" to "moment",
                "content_id" to momentId.toString(),
            )

        SEAnalytics.manager?.logEventWithParams(
            facebook = channels,
            event = "search",
            params = params,
        )
    }
}
