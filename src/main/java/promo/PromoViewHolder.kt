/*
 * Binds one promotion to a banner row: it loads the cover into the banner image, passing a
 * background colour resource to ImageLoader, and routes taps on that image to the click listener.
 * It also labels the image with the row's adapter position. A null listener makes taps do nothing.
 */
package promo

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import app.model.PromotionEntity
import app.widget.styles.ViewIds
import com.veldatix.android.R
import com.veldatix.android.presentation.util.ImageLoader
import promo.PromoBannerAdapter.PromoClickListener

class PromoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    companion object {

        fun handleClick(
            listener: PromoClickListener?,
            data: PromotionEntity,
            view: View?
        ) {
            listener?.onPromoClick(data)
        }
    }

    fun bind(data: PromotionEntity, listener: PromoClickListener?) {
        val context = itemView.context
        ImageLoader.loadBitmap(context,
            data.cover, itemView.findViewById(ViewIds.BANNER_IMAGE), R.color.background,
            false,
            null
        )
        // The click lambda keeps this listener and entity, so the row must be bound again to pick
        // up a new listener.
        itemView.findViewById<AppCompatImageView>(ViewIds.BANNER_IMAGE)?.setOnClickListener { v ->
            handleClick(
                listener,
                data,
                v
            )
        }
        itemView.findViewById<AppCompatImageView>(ViewIds.BANNER_IMAGE).contentDescription = "banner_promo_${adapterPosition}"

    }

}
