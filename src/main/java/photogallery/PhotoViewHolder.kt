/*
 * Binds one photo row of the gallery. It removes the adapter's header placeholder from a copy of
 * the list and shifts the position to match. The title block shows on the first photo only. The
 * preview image loads through a custom target that swaps between the photo and an error view, and
 * both views report the header-free list and index when clicked.
 */
package photogallery

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.veldatix.android.R
import com.veldatix.android.domain.viewparam.PhotoGalleryViewParam
import com.veldatix.android.presentation.util.ImageLoader
import com.veldatix.android.presentation.widget.RatioImageView
import com.veldatix.commonlibrary.extensions.gone
import com.veldatix.commonlibrary.extensions.visible
import com.veldatix.commonlibrary.utils.ViewUtils

class PhotoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun bind(photos: List<PhotoGalleryViewParam>, position: Int, title: String, subtitle: String, viewMode: Int, hasHeader: Boolean, hideBadge: Boolean, itemClickListener: ((photos: List<PhotoGalleryViewParam>, position: Int) -> Unit)?) {
        updateContentDescription(hasHeader)

        // Working on a copy leaves the adapter's list intact, and the copy is also what the click
        // handlers pass out. For example, with a header, adapter position 3 maps to pos 2 in this
        // copy.
        val actualPhotos: MutableList<PhotoGalleryViewParam> = photos.toMutableList()

        if (hasHeader) actualPhotos.removeAt(0)

        val pos: Int = if (hasHeader) position - 1 else position

        val photo: PhotoGalleryViewParam = actualPhotos[pos]
        // 1 = staggered grid layout
        val isGridMode: Boolean = viewMode == 1

        // The title block appears only on the first photo and only when a title is set. Otherwise
        // it is hidden, so a recycled row does not keep it.
        if (title.isNotEmpty() && pos == 0) {
            itemView.findViewById<RelativeLayout>(R.id.metaLayout)?.visible()
            itemView.findViewById<TextView>(R.id.tvTitle)?.text = title
            itemView.findViewById<TextView>(R.id.tvTitleDescription)?.text = subtitle
        } else {
            itemView.findViewById<RelativeLayout>(R.id.metaLayout)?.gone()
        }

        val imagePreviewUrl: String? = photo.imagePreview
        // Grid rows get rounded 8 dp corners, while list rows have square corners.
        itemView.findViewById<CardView>(R.id.cvPhoto).radius = if (isGridMode) ViewUtils.dpToPx(itemView.context, 8).toFloat() else 0f

        ImageLoader.loadBitmapIntoCustomTarget(
            itemView.context,
            imagePreviewUrl,
            object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    // A successful load hides the error view, so a recycled row that failed
                    // earlier shows the photo again.
                    itemView.findViewById<RatioImageView>(R.id.imageError)?.gone()
                    itemView.findViewById<ImageView>(R.id.ivPhoto)?.visible()
                    itemView.findViewById<ImageView>(R.id.ivPhoto)?.setImageBitmap(resource)
                }

                override fun onLoadCleared(placeholder: Drawable?) {}
            },
            object : RequestListener<Bitmap> {
                // Returning false lets Glide continue its normal failure handling after the error
                // view is shown.
                override fun onLoadFailed(e: GlideException?, model: Any, target: Target<Bitmap>, isFirstResource: Boolean): Boolean {
                    itemView.findViewById<RatioImageView>(R.id.imageError)?.visible()
                    itemView.findViewById<ImageView>(R.id.ivPhoto)?.gone()
                    return false
                }

                override fun onResourceReady(resource: Bitmap, model: Any, target: Target<Bitmap>, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                    return false
                }
            },
            0,
            false
        )

        itemView.findViewById<ImageView>(R.id.ivPhoto)?.setOnClickListener {
            itemClickListener?.invoke(actualPhotos, pos)
        }

        itemView.findViewById<RatioImageView>(R.id.imageError)?.setOnClickListener {
            itemClickListener?.invoke(actualPhotos, pos)
        }

        // This line only hides the badge; nothing in this method makes it visible.
        if (hideBadge) itemView.findViewById<ImageView>(R.id.ivBadge)?.gone()
    }

    /**
     * The label uses the adapter position minus one when a header is present, so the first photo
     * at position 1 becomes iv_image_0.
     */
    private fun updateContentDescription(hasHeader: Boolean = false) {
        val position: Int = if (hasHeader) adapterPosition.minus(1) else adapterPosition
        itemView.findViewById<ImageView>(R.id.ivPhoto)?.contentDescription = "iv_image_$position"
    }
}
