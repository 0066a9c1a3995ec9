/*
 * Holds the photo URL for a PhotoDetailFragment; reading it before setPhotoUrl throws.
 */
package photodetail

import com.veldatix.android.core.ui.BaseViewModel

internal class PhotoDetailViewModel : BaseViewModel() {

    private lateinit var mPhoto: String

    fun setPhotoUrl(photo: String) {
        mPhoto = photo
    }

    fun getPhotoUrl(): String = mPhoto
}
