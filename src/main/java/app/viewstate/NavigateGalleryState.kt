/*
 * Holds what the gallery screen needs: the photos, the starting position, the exclusion flags and
 * the selected tab.
 */
package app.viewstate

import com.veldatix.android.domain.viewparam.PhotoGalleryViewParam

data class NavigateGalleryState(
    val id: Int,
    val name: String,
    val slug: String,
    val photos: List<PhotoGalleryViewParam>,
    val currentPosition: Int,
    val excludePhotoSpot: Boolean,
    val excludeAlbum: Boolean,
    val selectedTab: String
)
