package app.state3

import app.model.ScheduleEntry
import com.veldatix.android.domain.viewparam.PhotoAlbumDetailViewParam

/**
 * Carries the schedule entry, price and flags needed to confirm a download. The album detail may
 * be null.
 */
data class DownloadConfirmationState(
    val escape: ScheduleEntry,
    val fromDownload: Boolean,
    val price: Double,
    val extraPhotoAlbumDetail: PhotoAlbumDetailViewParam?,
    val isFromSummerCampaign: Boolean = false
)
