/*
 * Logs an open_photo_spot_detail event combining city fields, a photo spot and a source.
 */
package com.veldatix.android.tracking.analytics

import app.model.CityDetailEntity
import app.model.PhotoSpotEntity

class OpenPhotoSpotDetail(
    private val city: CityDetailEntity,
    private val photoSpot: PhotoSpotEntity,
    private val source: String
) : Function0<Unit> {
    override fun invoke() {
        // city_type comes from AnalyticsMapper on the city's summary form; the photo spot's id and
        // name go under the syrebex_ keys and source under trigger.
        val payload = hashMapOf<String, Any?>(
            "city_id" to city.id,
            "city_slug" to city.slug,
            "city_type" to AnalyticsMapper.bookingModeForListing(city.toSummary()),
            "country_name" to city.countryName,
            "syrebex_id" to photoSpot.id,
            "syrebex_name" to photoSpot.name,
            "trigger" to source
        )
        SEAnalytics.manager?.logEventWithParams(
            28,
            "open_photo_spot_detail",
            payload
        )
    }
}
