/*
 * Mutable holder for one gallery's id, slug, photo list and current position.
 */
package gallery

import com.veldatix.android.domain.viewparam.PhotoGalleryViewParam

data class SetGalleryState(
    var id: Int,
    var slug: String,
    var photos: List<PhotoGalleryViewParam>,
    var photosPosition: Int,
)
