/*
 * Logs a search event with the search terms and the number of results, both passed in by the
 * caller.
 */
package com.veldatix.android.tracking.analytics

internal class SearchAction(
    private val searchTerms: String,
    private val numberOfResult: Int
) {
    fun track() {
        val params = HashMap<String, Any>()
        params["search_terms"] = searchTerms
        params["number_of_result"] = numberOfResult
        SEAnalytics.manager?.logEventWithParams(28, "search", params)
    }
}
