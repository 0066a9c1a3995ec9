/*
 * Records an analytics event with one trigger parameter, taken unchanged from the constructor
 * argument.
 */
package com.veldatix.android.tracking.analytics

internal class OpenSearchPageAction(
    private val trigger: String
) {
    fun track() {
        val params = HashMap<String, Any>()
        params["trigger"] = trigger
        SEAnalytics.manager?.logEventWithParams(28, "open_search_page", params)
    }
}
