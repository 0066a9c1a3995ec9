/*
 * Logs two events per invocation for one city detail view. First comes open_city_detail_page with
 * slug, id, city type, country and trigger. Then comes content_view, with product-style fields and
 * a different channel value. Both go through SEAnalytics.manager, so a null manager skips both,
 * and the first is logged before the second.
 */
package com.veldatix.android.tracking.analytics

import app.model.CityDetailEntity

internal class OpenCityDetailPageAction(
    private val cityDetail: CityDetailEntity,
    private val source: String,
) : () -> Unit {
    override fun invoke() = trackOpenCityDetailPage()

    private fun trackOpenCityDetailPage() {
        val firebaseParams =
            hashMapOf<String, Any?>(
                "city_slug" to cityDetail.slug,
                "city_id" to cityDetail.id,
                "city_type" to AnalyticsMapper.bookingModeForListing(cityDetail.toSummary()),
                "country_name" to cityDetail.countryName,
                "trigger" to source,
            )

        SEAnalytics.manager?.logEventWithParams(
            facebook = 28,
            event = "open_city_detail_page",
            params = firebaseParams,
        )

        val facebookParams =
            hashMapOf<String, Any?>(
                "city" to cityDetail.name,
                "region" to cityDetail.name,
                "country" to cityDetail.countryName.ifEmpty { "unknown" },
                "content_id" to cityDetail.id.toString(),
                "content_type" to "product",
                "product_catalog_id" to "YOUR_PRODUCT_CATALOG_ID",
            )

        SEAnalytics.manager?.logEventWithParams(
            facebook = 6,
            event = "content_view",
            params = facebookParams,
        )
    }
}
