/*
 * Carries owner flag, order code, and downloaded and edited photo counts for tracking.
 */
package app.state

data class TrackDownloadPhotoState(
    val isOwner: Boolean,
    val orderCode: String,
    val totalDownloadedPhoto: Int,
    val totalEditedPhoto: Int
)
