/*
 * Logs a photo share with the booking code, photo id, share method and a role label that
 * AnalyticsMapper.ownershipLabel derives from isOwner.
 */
package com.veldatix.android.tracking.analytics

import java.util.HashMap

internal class SharePhoto(
    private val orderCode: String,
    private val isOwner: Boolean,
    private val photoId: Int,
    private val shareMethod: String,
) {
    operator fun invoke() = track()

    private fun track() {
        val params: HashMap<String, Any?> = hashMapOf()
        params["booking_code"] = orderCode
        // The raw Boolean is not sent; only the mapped label is.
        params["user_role"] = AnalyticsMapper.ownershipLabel(isOwner)
        params["photo_id"] = photoId
        params["share_method"] = shareMethod
        SEAnalytics.manager?.logEventWithParams(28, "share_photo", params)
    }
}
