/*
 * Logs a like_photo event that ties a photo id to an order code and to the liker's role, which
 * AnalyticsMapper.ownershipLabel derives from the owner flag.
 */
package com.veldatix.android.tracking.analytics

internal class LikePhotoAction(
    private val orderCode: String,
    private val isOwner: Boolean,
    private val photoId: Int,
) : () -> Unit {
    override fun invoke() = trackLikePhoto()

    private fun trackLikePhoto() {
        val params =
            hashMapOf<String, Any>(
                "booking_code" to orderCode,
                "user_role" to AnalyticsMapper.ownershipLabel(isOwner),
                "photo_id" to photoId,
            )

        SEAnalytics.manager?.logEventWithParams(
            facebook = 28,
            event = "like_photo",
            params = params,
        )
    }
}
