/*
 * Logs an extra-photo order event from a tracking state. City and moment may be null, and then
 * their four fields are sent as null values.
 */
package com.veldatix.android.tracking.analytics

import mainorder.state.TrackPurchaseExtraPhotoOrderState

internal class PurchaseExtraPhotoOrderAction(
    private val state: TrackPurchaseExtraPhotoOrderState
) {
    fun track() {
        val params = HashMap<String, Any?>()
        params["city_id"] = state.city?.id
        params["city_slug"] = state.city?.slug
        params["moment_id"] = state.moment?.id
        params["moment_name"] = state.moment?.name
        params["number_of_photo"] = state.numberOfPhotos
        SEAnalytics.manager?.logEventWithParams(28, "purchase_extra_photo", params)
    }
}
