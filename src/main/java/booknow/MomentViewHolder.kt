/*
 * Binds one MomentEntity to an inflated row. It sets content descriptions from the adapter
 * position, fills in the title text, loads the cover image with a placeholder, and sets a click
 * handler that reports the position and moment to the adapter's lambda.
 */
package booknow

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.model.MomentEntity
import app.widget.styles.ViewIds
import com.veldatix.android.R
import com.veldatix.android.presentation.util.ImageLoader
import com.veldatix.android.presentation.widget.RatioImageView

class MomentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun bind(moment: MomentEntity, listener: (Int, MomentEntity) -> Unit) {
        // This runs first, so the descriptions match the position this holder is bound at now,
        // e.g. position 2 gives item_moment_2.
        updateContentDescriptions()

        itemView.findViewById<TextView>(ViewIds.tvMomentItemTitle)?.text = moment.name

        ImageLoader.loadImageWithPlaceholder(
            itemView.context,
            moment.thumbnailLandscape,
            itemView.findViewById(ViewIds.ivMomentItemCover),
            R.drawable.placeholder_image
        )

        itemView.setOnClickListener {
            // The position is read when the click happens, not at bind time, so it reflects any
            // later moves of the row.
            listener.invoke(absoluteAdapterPosition, moment)
        }
    }

    private fun updateContentDescriptions() {
        itemView.contentDescription = "item_moment_$absoluteAdapterPosition"
        itemView.findViewById<TextView>(ViewIds.tvMomentItemTitle).contentDescription = "tv_moment_item_title_$absoluteAdapterPosition"
        itemView.findViewById<RatioImageView>(ViewIds.ivMomentItemCover).contentDescription = "iv_moment_item_cover_$absoluteAdapterPosition"
    }
}
