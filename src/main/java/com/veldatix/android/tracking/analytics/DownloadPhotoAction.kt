/*
 * Logs a download_photo event for an order, recording the user's role and the counts of downloaded
 * and edited photos passed in at construction.
 */
package com.veldatix.android.tracking.analytics

internal class DownloadPhotoAction(
    private val orderCode: String,
    private val isOwner: Boolean,
    private val totalDownloadedPhoto: Int,
    private val totalEditedPhoto: Int,
) : () -> Unit {
    override fun invoke() = trackDownloadPhoto()

    private fun trackDownloadPhoto() {
        val params =
            hashMapOf<String, Any>(
                "booking_code" to orderCode,
                "user_role" to AnalyticsMapper.ownershipLabel(isOwner),
                "total_downloaded_photo" to totalDownloadedPhoto,
                "total_edited_photo" to totalEditedPhoto,
            )

        SEAnalytics.manager?.logEventWithParams(
            facebook = 28,
            event = "download_photo",
            params = params,
        )
    }
}
