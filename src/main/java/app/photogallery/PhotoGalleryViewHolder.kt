/*
 * Draws one gallery thumbnail and, on click, passes the whole list and this row's position to the
 * listener given at bind time. The holder keeps no listener field: each bind captures the current
 * listener in the click lambda. A null listener makes the click do nothing.
 */
package app.photogallery

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.veldatix.android.R
import com.veldatix.android.domain.viewparam.PhotoGalleryViewParam
import app.widget.styles.ViewIds
import com.veldatix.android.presentation.util.ImageLoader
import com.veldatix.android.presentation.widget.RatioImageView

class PhotoGalleryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    interface GalleryClickListener {
        fun onGalleryItemClick(data: List<PhotoGalleryViewParam>, position: Int)
    }

    fun bindPhoto(data: List<PhotoGalleryViewParam>, position: Int, listener: GalleryClickListener?) = with(itemView) {
        // data[position] stays in range because the adapter passes its own list and a position
        // below its size.
        ImageLoader.loadBitmap(context, data[position].imageThumbnail, findViewById<RatioImageView>(ViewIds.photoImage),
            R.drawable.placeholder_photo_thumbnail_layer, false, null)
        setOnClickListener { dispatchClick(listener, data, position, this) }
    }

    private fun dispatchClick(listener: GalleryClickListener?, data: List<PhotoGalleryViewParam>, position: Int, view: View) {
        listener?.onGalleryItemClick(data, position)
    }
}
