/*
 * Fills one city item and switches it between a selected and an unselected look. bind sets the
 * name, loads the cover with a circle placeholder, and passes clicks on the whole item to the
 * given listener. setSelectedStyle changes the name colour, the font and the cover border. Fonts
 * load through ResourcesCompat callbacks that set the name's typeface once it is ready. The
 * adapter calls bind first and then setSelectedStyle.
 */
package app.mivato

import android.graphics.Typeface
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.veldatix.android.R
import com.veldatix.commonlibrary.utils.ViewUtils

import de.hdodenhof.circleimageview.CircleImageView

import app.model.FeaturedPhotoSpotCityEntity
import app.widget.styles.ViewIds
import com.veldatix.android.presentation.util.ImageLoader

class FeaturedPhotoSpotViewHolder(
    view: View
) : RecyclerView.ViewHolder(view) {

    fun bind(data: FeaturedPhotoSpotCityEntity, listener: OnPhotoSpotClickListener?) {
        updateContentDescriptions()
        itemView.apply {
            findViewById<TextView?>(ViewIds.tvName)?.text = data.name
            ImageLoader.loadImageWithPlaceholder(
                context,
                data.cover,
                findViewById<CircleImageView?>(ViewIds.ivCover),
                R.drawable.bg_item_circle
            )

            setOnClickListener {
                // The position is read when the click happens, not when the item is bound, so the
                // listener gets the holder's current position.
                listener?.onPhotoSpotClick(adapterPosition, data)
            }
        }
    }

    private fun updateContentDescriptions() {
        // Content descriptions include the position, so at position 3 they become "iv_cover_3" and
        // "tv_name_3".
        val position = adapterPosition
        itemView.apply {
            findViewById<CircleImageView>(ViewIds.ivCover)?.contentDescription = "iv_cover_$position"
            findViewById<TextView>(ViewIds.tvName)?.contentDescription = "tv_name_$position"
        }
    }

    fun setSelectedStyle(isSelected: Boolean) {
        itemView.apply {
            if (isSelected) {
                findViewById<TextView>(ViewIds.tvName)?.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.primary_teal
                    )
                )
                // The returned Typeface is ignored. BoldTitleFontCallback sets it on the name view
                // when the font is delivered.
                ResourcesCompat.getFont(
                    context,
                    R.font.lato_bold,
                    BoldTitleFontCallback(this),
                    null
                )
                // The 1 dp border is converted to pixels for the current screen density. The
                // unselected branch sets it back to 0, which removes it.
                findViewById<CircleImageView>(ViewIds.ivCover)?.setBorderWidth(
                    ViewUtils.dpToPx(context, 1)
                )
            } else {
                findViewById<TextView>(ViewIds.tvName)?.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.primary_blue_grey
                    )
                )
                ResourcesCompat.getFont(
                    context,
                    R.font.lato_regular,
                    RegularTitleFontCallback(this),
                    null
                )
                findViewById<CircleImageView>(ViewIds.ivCover)?.setBorderWidth(0)
            }
        }
    }

    class RegularTitleFontCallback(private val itemView: View) : ResourcesCompat.FontCallback() {
        /**
         * A failed font load is ignored, and the name view keeps whatever typeface it already had.
         */
        override fun onFontRetrievalFailed(reason: Int) {}

        override fun onFontRetrieved(typeface: Typeface) {
            itemView.findViewById<TextView?>(ViewIds.tvName)?.typeface = typeface
        }
    }

    class BoldTitleFontCallback(private val itemView: View) : ResourcesCompat.FontCallback() {
        override fun onFontRetrievalFailed(reason: Int) {}

        override fun onFontRetrieved(typeface: Typeface) {
            itemView.findViewById<TextView?>(ViewIds.tvName)?.typeface = typeface
        }
    }

    /**
     * The adapter uses this interface both for its own click handling and for the outside
     * listener.
     */
    interface OnPhotoSpotClickListener {
        fun onPhotoSpotClick(position: Int, photoSpot: FeaturedPhotoSpotCityEntity)
    }
}
