/*
 * Immutable snapshot of what a photo list shows, including selection and tab.
 */
package photostate

import app.model.PhotoEntity
import app.model.SessionEntity
import com.veldatix.android.presentation.ui.myphotoalbum.myphoto.content.adapter.PhotoListTab

data class ShowPhotoState(
        val sessions: List<SessionEntity>,
        val isSelectionMode: Boolean,
        val selectedPhotos: Map<Int, PhotoEntity>,
        val photoListTab: PhotoListTab,
        val isOwner: Boolean
)
