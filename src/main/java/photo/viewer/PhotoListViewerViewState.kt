/*
 * Holds a city id and its list of photo gallery view params.
 */
package photo.viewer

import com.veldatix.android.domain.viewparam.PhotoGalleryViewParam

data class PhotoListViewerViewState(
    val cityId: Int,
    val photoList: List<PhotoGalleryViewParam>
)
