/*
 * Binds one portfolio entry to a row. It loads the preview bitmap through ImageLoader into a
 * custom target, then sizes the image view to a portrait or landscape ratio once the bitmap
 * arrives. Row clicks are reported to the listener by position. The target from the latest bind is
 * kept so that the next bind on a recycled row can clear it first. Accessibility descriptions are
 * tagged with the row position.
 */
package app.portfolio2

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.model.PhotoGalleryEntity
import app.widget.styles.ViewIds
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.veldatix.android.R
import com.veldatix.android.presentation.util.ImageLoader
import com.veldatix.android.presentation.widget.RatioImageView
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition

class PortfolioViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private var imageTarget: CustomTarget<Bitmap>? = null

    fun bind(data: PhotoGalleryEntity, listener: OnPortfolioClickListener?) {
        updateContentDescription()

        // Clearing the earlier request stops a slow load for a previous item from landing in this
        // recycled row.
        imageTarget?.let { Glide.with(itemView).clear(it) }

        ImageLoader.loadBitmapIntoCustomTarget(itemView.context, data.imagePreview,
            object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    // Portrait images use a 2:3 ratio, others 3:2
                    if (resource.height > resource.width) {
                        itemView.findViewById<RatioImageView>(ViewIds.portfolioImage)?.setRatio(2f, 3f)
                    } else {
                        // A square image, such as 800×800, is not taller than it is wide, so it
                        // gets 3:2.
                        itemView.findViewById<RatioImageView>(ViewIds.portfolioImage)?.setRatio(3f, 2f)
                    }
                    itemView.findViewById<RatioImageView>(ViewIds.portfolioImage)?.setImageBitmap(resource)
                }

                override fun onLoadCleared(drawable: Drawable?) {
                }
            }.also { imageTarget = it }, PortfolioImageLoadListener(), R.drawable.placeholder_image, false)

        // adapterPosition is read at click time, so the reported index follows the row's current
        // place in the list.
        itemView.setOnClickListener { listener?.onPortfolioClick(adapterPosition) }
    }

    private fun updateContentDescription() {
        val position = adapterPosition
        itemView.contentDescription = "iv_portfolio_$position"
        itemView.findViewById<RatioImageView>(ViewIds.portfolioImage)?.contentDescription = "iv_portfolio_image_$position"
    }

    interface OnPortfolioClickListener {
        fun onPortfolioClick(index: Int)
    }

    class PortfolioImageLoadListener : RequestListener<Bitmap> {
        /**
         * Returning false in both callbacks lets Glide go on with its normal handling of the
         * target.
         */
        override fun onResourceReady(resource: Bitmap, model: Any, target: Target<Bitmap>, dataSource: DataSource, isFirstResource: Boolean): Boolean {
            return false
        }

        override fun onLoadFailed(e: GlideException?, model: Any, target: Target<Bitmap>, isFirstResource: Boolean): Boolean {
            return false
        }
    }
}
