/*
 * Binds a promo banner row: it tags the row and its image with position-based content
 * descriptions, sets the banner image width to 90 percent of the screen width, loads the banner
 * bitmap with a placeholder, and sends the banner url to the listener on tap. create inflates
 * item_promo_banner for the adapter.
 */
package app.promo

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.veldatix.android.R
import com.veldatix.android.presentation.util.ImageLoader

import app.portfolio.PromoBannerViewState
import app.widget.styles.ViewIds

import ui.util.ScreenDialogs

class PromoBannerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun bind(data: PromoBannerViewState, listener: ((String) -> Unit)?) {
        setContentDescriptions()
        // For example, a screen width of 1080 gives 972.0, which toInt below turns into 972.
        val width = ScreenDialogs.screenWidth(itemView.context) * 0.9

        itemView.findViewById<ImageView?>(ViewIds.bannerImage)?.let {
            it.layoutParams?.width = width.toInt()
            // Makes the new width take effect on a view that is already laid out.
            it.requestLayout()
        }
        ImageLoader.loadBitmap(itemView.context, data.image,
            itemView.findViewById(ViewIds.bannerImage),
            R.drawable.shape_item_group_chat_profile, false, null)
        itemView.setOnClickListener {
            listener?.invoke(data.url)
        }
    }

    private fun setContentDescriptions() {
        // For example, position 3 gives iv_promo_banner_3 and iv_promo_banner_image_3.
        val i = adapterPosition
        itemView.contentDescription = "iv_promo_banner_$i"
        itemView.findViewById<ImageView?>(ViewIds.bannerImage)?.let {
            it.contentDescription = "iv_promo_banner_image_$i"
        }
    }

    companion object{
        fun create(parent: ViewGroup) =
            LayoutInflater
                .from(parent.context)
                .inflate(R.layout.item_promo_banner, parent, false)
                .let {
                    PromoBannerViewHolder(it)
                }
    }
}
