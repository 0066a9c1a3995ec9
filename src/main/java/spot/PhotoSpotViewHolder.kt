/*
 * Fills one photo spot row. bind sets accessibility descriptions keyed to the adapter position,
 * writes the name and type into the text views, and starts a thumbnail load with a placeholder. It
 * also routes clicks to the listener along with the row's current position.
 */
package spot

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.model.PhotoSpotEntity
import app.widget.styles.ViewIds
import com.veldatix.android.R
import com.veldatix.android.presentation.util.ImageLoader
import com.veldatix.android.presentation.widget.RatioImageView

class PhotoSpotViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

  fun bind(photoSpot: PhotoSpotEntity, listener: OnPhotoSpotClickListener?) {
    // This runs on every bind, so the position-based names stay right when a recycled view shows a
    // different row, for example item_spot_3.
    setContentDescriptions()
    // The ?. operator skips a view missing from the layout instead of throwing.
    itemView.findViewById<TextView>(ViewIds.spotTitle)?.text = photoSpot.name
    itemView.findViewById<TextView>(ViewIds.spotCategory)?.text = photoSpot.type
    val url = photoSpot.thumbnail
    ImageLoader.loadBitmap(itemView.getContext(),
        url,
        itemView.findViewById<RatioImageView>(ViewIds.spotImage),
        R.drawable.poi_place_placeholder,
        true,
        null)
    itemView.setOnClickListener {
      // The position is read when the click happens, not captured at bind, so it reflects later
      // moves. It can be -1 while the row is being removed.
      listener?.onPhotoSpotClick(adapterPosition, photoSpot)
    }
  }

  fun setContentDescriptions() {
    val position = adapterPosition
    // The row and each child get distinct names with the same suffix, such as item_spot_2 and
    // tv_item_spot_title_2.
    itemView.contentDescription = "item_spot_$position"
    itemView.findViewById<RatioImageView>(ViewIds.spotImage)?.contentDescription = "iv_item_spot_$position"
    itemView.findViewById<TextView>(ViewIds.spotTitle)?.contentDescription = "tv_item_spot_title_$position"
    itemView.findViewById<TextView>(ViewIds.spotCategory)?.contentDescription = "tv_item_spot_category_$position"
  }

  interface OnPhotoSpotClickListener {

    fun onPhotoSpotClick(position: Int, photoSpot: PhotoSpotEntity)
  }
}
