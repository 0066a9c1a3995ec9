/*
 * Logs an open_city_portofolio_list event with the city's id, slug, type and country when invoked.
 */
package com.veldatix.android.tracking.analytics

import app.model.CityDetailEntity

class OpenCityPortfolioList(private val city: CityDetailEntity) : Function0<Unit> {
    override fun invoke() {
        // city_type comes from AnalyticsMapper applied to the city's summary form.
        val payload = hashMapOf<String, Any?>(
            "city_id" to city.id,
            "city_slug" to city.slug,
            "city_type" to AnalyticsMapper.bookingModeForListing(city.toSummary()),
            "country_name" to city.countryName
        )
        SEAnalytics.manager?.logEventWithParams(
            28,
            "open_city_portofolio_list",
            payload
        )
    }
}
