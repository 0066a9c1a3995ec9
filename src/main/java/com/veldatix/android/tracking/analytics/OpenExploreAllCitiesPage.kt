/*
 * Logs an open_explore_all_cities_page event with the given slug under the key region.
 */
package com.veldatix.android.tracking.analytics

class OpenExploreAllCitiesPage(private val regionSlug: String) : Function0<Unit> {
    override fun invoke() {
        SEAnalytics.manager?.logEventWithParams(
            28, "open_explore_all_cities_page", hashMapOf<String, Any?>(
                "region" to regionSlug
            )
        )
    }
}
