/*
 * Groups the values for opening a photo zoom view; the album detail may be null.
 */
package photostate

import app.model.PhotoEntity
import com.veldatix.android.domain.viewparam.PhotoAlbumDetailViewParam

data class NavigateToPhotoZoomState(
    val photo: PhotoEntity,
    val orderNumber: String,
    val isDownloaded: Boolean,
    val extraPhotoAlbumDetail: PhotoAlbumDetailViewParam?,
)
