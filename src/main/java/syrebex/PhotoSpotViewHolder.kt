/*
 * Binds one PhotoSpotEntity to a row. It sets position-based content descriptions, fills in the
 * name and type text, loads the thumbnail through ImageLoader.loadBitmap with a placeholder, and
 * sets a click that goes to an optional OnSpotClickListener.
 */
package syrebex

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import app.model.PhotoSpotEntity
import app.widget.styles.ViewIds
import com.veldatix.android.R
import com.veldatix.android.presentation.util.ImageLoader

class PhotoSpotViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun bind(photoSpot: PhotoSpotEntity, listener: OnSpotClickListener?) {
        updateContentDescriptions()

        itemView.findViewById<TextView>(ViewIds.tvItemSpotTitle)?.text = photoSpot.name
        itemView.findViewById<TextView>(ViewIds.tvItemSpotCategory)?.text = photoSpot.type
        ImageLoader.loadBitmap(
            itemView.context,
            photoSpot.thumbnail,
            itemView.findViewById(ViewIds.ivItemSpot),
            R.drawable.placeholder_image,
            true,
            null
        )
        itemView.setOnClickListener {
            // With a null listener the click is consumed and does nothing. The position is read at
            // click time.
            listener?.onItemClick(adapterPosition, photoSpot)
        }
    }

    private fun updateContentDescriptions() {
        // The position is read once, so all four descriptions carry the same index, e.g. position
        // 3 gives item_spot_3 and iv_item_spot_3.
        val position = adapterPosition
        itemView.contentDescription = "item_spot_${position}"
        itemView.findViewById<AppCompatImageView>(ViewIds.ivItemSpot)?.contentDescription = "iv_item_spot_${position}"
        itemView.findViewById<TextView>(ViewIds.tvItemSpotTitle)?.contentDescription = "tv_item_spot_title_${position}"
        itemView.findViewById<TextView>(ViewIds.tvItemSpotCategory)?.contentDescription = "tv_item_spot_category_${position}"
    }

    /**
     * The owner implements this callback to receive the position and spot of the tapped row.
     */
    interface OnSpotClickListener {
        fun onItemClick(position: Int, photoSpot: PhotoSpotEntity)
    }
}
