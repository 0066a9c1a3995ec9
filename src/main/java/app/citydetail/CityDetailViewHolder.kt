/*
 * Binds one carousel image URL. It loads the URL into the cover ImageView with a placeholder
 * drawable and labels the item and image with content descriptions built from the position. It
 * also forwards clicks to the optional callback.
 */
package app.citydetail

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.widget.styles.ViewIds
import com.veldatix.android.R
import com.veldatix.android.presentation.util.ImageLoader

class CityDetailViewHolder(
    itemView: View
) : RecyclerView.ViewHolder(itemView) {

    fun bind(
        item: String,
        click: ((Int) -> Unit)?
    ) {
        updateContentDescription()

        ImageLoader.loadBitmap(
            itemView.context,
            item,
            itemView.findViewById(ViewIds.IV_COVER),
            R.drawable.placeholder_image,
            true,
            null
        )

        // adapterPosition is read when the click happens, not at bind time, so the callback gets
        // the holder's current position; with no callback set, the click does nothing.
        itemView.setOnClickListener { view -> click?.invoke(adapterPosition) }
    }

    private fun updateContentDescription() {
        // Position 2, for example, gives iv_cover_portfolio_2 on the item and iv_cover_image_2 on
        // the image.
        val position = adapterPosition
        itemView.contentDescription = "iv_cover_portfolio_$position"
        // The safe call skips the label when the layout has no cover view.
        itemView.findViewById<ImageView>(ViewIds.IV_COVER)?.contentDescription = "iv_cover_image_$position"
    }

}
