/*
 * Pairs a list of photo gallery entries with a currentItem integer as one state.
 */
package app.photos2

import com.veldatix.android.domain.viewparam.PhotoGalleryViewParam

data class ShowPhotosState(
    val photos: List<PhotoGalleryViewParam>, val currentItem: Int
)
