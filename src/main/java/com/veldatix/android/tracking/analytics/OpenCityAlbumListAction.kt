/*
 * Logs an open_city_album_list event for a city detail, sending its id, slug, country name and a
 * derived city type.
 */
package com.veldatix.android.tracking.analytics

import app.model.CityDetailEntity

internal class OpenCityAlbumListAction(
    private val city: CityDetailEntity,
) : () -> Unit {
    override fun invoke() = trackOpenCityAlbumList()

    private fun trackOpenCityAlbumList() {
        val params =
            hashMapOf<String, Any?>().apply {
                this["city_id"] = city.id
                this["city_slug"] = city.slug
                // The city type is the booking mode AnalyticsMapper assigns to the city's summary
                // form, so the detail entity is first converted with toSummary.
                this["city_type"] = AnalyticsMapper.bookingModeForListing(city.toSummary())
                this["country_name"] = city.countryName
            }

        SEAnalytics.manager?.logEventWithParams(
            facebook = 28,
            event = "open_city_album_list",
            params = params,
        )
    }
}
