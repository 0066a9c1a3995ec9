/*
 * Turns one TrackOpenCityAlbumDetailPageState into the "open_city_album_detail_page" event: each
 * invoke reads the state, builds the param map and hands it to the shared manager. As a () ->
 * Unit, an instance can be stored and run later or more than once, logging each time.
 */
package com.veldatix.android.tracking.analytics

import mainorder.state.TrackOpenCityAlbumDetailPageState

internal class OpenCityAlbumDetailPageAction(
    private val state: TrackOpenCityAlbumDetailPageState,
) : () -> Unit {
    override fun invoke() = trackOpenCityAlbumDetailPage()

    private fun trackOpenCityAlbumDetailPage() {
        // city may be null. Then slug, id and country are null, while trigger and album fields
        // still come from state.
        val city = state.city

        val params =
            hashMapOf<String, Any?>(
                "city_slug" to city?.slug,
                "city_id" to city?.id,
                "city_type" to AnalyticsMapper.bookingModeForListing(city?.toSummary()),
                "country_name" to city?.countryName,
                "trigger" to state.source,
                "city_album_name" to state.albumTitle,
                "city_album_id" to state.albumId,
            )

        // The map keeps keys whose values are null; if there is no manager yet, the event is
        // dropped.
        SEAnalytics.manager?.logEventWithParams(
            facebook = 28,
            event = "open_city_album_detail_page",
            params = params,
        )
    }
}
