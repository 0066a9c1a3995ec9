/*
 * Keeps the last photo list and its page number so a screen can restore them. updatePhotos
 * replaces both together.
 */
package photos

import app.model.PhotoGalleryEntity
import com.veldatix.android.core.ui.BaseViewModel

class PhotosViewModel : BaseViewModel() {
    var photos = listOf<PhotoGalleryEntity>()
    var currentPage = 0

    fun updatePhotos(page : Int, photos: List<PhotoGalleryEntity>) {
        this.photos = photos
        currentPage = page
    }
}
