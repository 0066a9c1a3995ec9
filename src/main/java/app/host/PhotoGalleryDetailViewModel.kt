/*
 * Stores the photo string between setPhoto and getPhoto. Calling getPhoto first throws, because
 * the property is lateinit.
 */
package app.host

import com.veldatix.android.core.ui.BaseViewModel

class PhotoGalleryDetailViewModel : BaseViewModel() {
    private lateinit var mPhoto: String

    fun setPhoto(photo: String) {
        mPhoto = photo
    }

    fun getPhoto(): String {
        return mPhoto
    }
}
