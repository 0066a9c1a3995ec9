package app.gallery

import app.model.CityDetailEntity
import com.veldatix.android.domain.viewparam.PhotoGalleryViewParam

/**
 * Opens the city gallery: the photos, the one to start at, which tabs to leave out and the tab to
 * select.
 */
data class PhotoGalleryViewParam2(
    val city: CityDetailEntity,
    val photos: List<PhotoGalleryViewParam>,
    val position: Int,
    val excludePhotoSpot: Boolean,
    val excludeAlbum: Boolean,
    val selectedTab: String
)
