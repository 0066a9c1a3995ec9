/*
 * Shows one photo thumbnail in a choose-photo row and reports a click with that photo's preview
 * string. setAdapter stores the listener on the holder, and the click reads it only when the click
 * happens, so a click before any listener is set does nothing.
 */
package app.greetingcard

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.model.PhotoEntity
import app.widget.styles.ViewIds
import com.veldatix.android.R
import com.veldatix.android.presentation.util.ImageLoader
import com.veldatix.android.presentation.widget.RatioImageView

class ChoosePhotoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private var adapter: PhotoClickListener? = null

    interface PhotoClickListener {
        fun onPhotoClick(imagePreview: String)
    }

    fun bindPhoto(photo: PhotoEntity) = with(itemView) {
        ImageLoader.loadBitmap(context, photo.imageThumbnail, findViewById<RatioImageView>(ViewIds.photoImage),
            R.drawable.placeholder_image, true, null)
        // Each bind replaces the row's click listener, so a recycled row reports the photo it was
        // bound to last.
        setOnClickListener { dispatchClick(this@ChoosePhotoViewHolder, photo, this) }
    }

    fun setAdapter(adapter: PhotoClickListener?) {
        this.adapter = adapter
    }

    private fun dispatchClick(holder: ChoosePhotoViewHolder, photo: PhotoEntity, view: View) {
        holder.adapter?.onPhotoClick(photo.imagePreview)
    }
}
