/*
 * Binds a gallery RecyclerView to a list of photo view params. Each holder receives the whole
 * list, its position and the listener, so a click can pass the full list and index onward.
 * setPhotos swaps the list and redraws all rows, while setListener affects only rows bound
 * afterward.
 */
package app.photogallery

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.veldatix.android.R
import com.veldatix.android.domain.viewparam.PhotoGalleryViewParam

class PhotoGalleryAdapter : RecyclerView.Adapter<PhotoGalleryViewHolder>() {

    private var photos: List<PhotoGalleryViewParam> = emptyList()
    private var listener: PhotoGalleryViewHolder.GalleryClickListener? = null

    fun setPhotos(data: List<PhotoGalleryViewParam>) {
        photos = data
        notifyDataSetChanged()
    }

    fun setListener(listener: PhotoGalleryViewHolder.GalleryClickListener) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoGalleryViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_photo_gallery, parent, false)
        return PhotoGalleryViewHolder(view)
    }

    override fun onBindViewHolder(holder: PhotoGalleryViewHolder, position: Int) {
        holder.bindPhoto(photos, position, listener)
    }

    override fun getItemCount(): Int = photos.size
}
