/*
 * Logs a search event for a destination. The channel value comes from the caller, unlike the fixed
 * values used by most actions in this package.
 */
package com.veldatix.android.tracking.analytics

internal class FBSearchCityAction(
    private val city: String,
    private val country: String,
    private val cityId: Int,
    private val channels: Int,
) : () -> Unit {
    override fun invoke() = trackFBSearchCity()

    private fun trackFBSearchCity() {
        val params =
            hashMapOf<String, Any>(
                "city" to city,
                "region" to city,
                "country" to country,
                "content_type" to "destination",
                "content_id" to cityId.toString(),
            )

        SEAnalytics.manager?.logEventWithParams(
            facebook = channels,
            event = "search",
            params = params,
        )
    }
}
