/*
 * Records an analytics event named rate_app, with the constructor's trigger string as its only
 * parameter.
 */
package com.veldatix.android.tracking.analytics

internal class OpenStoreRatingPageAction(
    private val trigger: String
) {
    fun track() {
        val params = HashMap<String, Any>()
        params["trigger"] = trigger
        SEAnalytics.manager?.logEventWithParams(28, "rate_app", params)
    }
}
