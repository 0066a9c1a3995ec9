/*
 * Logs a city-page share with the city's id, slug, country name and a booking mode derived from
 * its summary form.
 */
package com.veldatix.android.tracking.analytics

import app.model.CityDetailEntity
import java.util.HashMap

internal class ShareCityPage(
    private val city: CityDetailEntity,
) {
    operator fun invoke() = track()

    private fun track() {
        val params: HashMap<String, Any?> = hashMapOf()
        params["city_id"] = city.id
        params["city_slug"] = city.slug
        // bookingModeForListing takes the summary produced by toSummary, not the detail entity.
        params["city_type"] = AnalyticsMapper.bookingModeForListing(city.toSummary())
        params["country_name"] = city.countryName
        SEAnalytics.manager?.logEventWithParams(28, "share_city_page", params)
    }
}
