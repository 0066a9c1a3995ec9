/*
 * Binds one moment into a list row. It first tags the row and its child views with content
 * descriptions that include the adapter position. It then fills the title, subtitle and price, and
 * loads the background image with a placeholder. Both the book-now button and the whole row call
 * the same callback with the current position and the moment.
 */
package app.moment

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.model.MomentEntity
import app.widget.styles.ViewIds
import com.veldatix.android.R
import com.veldatix.android.presentation.util.ImageLoader

class MomentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun bind(data: Data, listener: (position: Int, moment: MomentEntity) -> Unit) {
        val moment = data.moment
        // Each description ends in adapterPosition, which is -1 (RecyclerView.NO_POSITION) when
        // the holder has no current adapter position.
        applyContentDescriptions()
        with(itemView) {
            findViewById<AppCompatTextView>(ViewIds.momentTitle)?.text = moment.name
            findViewById<AppCompatTextView>(ViewIds.momentSubtitle)?.text = moment.shortDescription
            // The price goes through the format_from string only when formattedPrice is not empty.
            // An empty price sets the text to empty, so a recycled row does not keep an earlier
            // price.
            findViewById<AppCompatTextView>(ViewIds.momentPrice)?.text =
                if (moment.formattedPrice.isNotEmpty()) context.getString(R.string.format_from, moment.formattedPrice) else ""
            ImageLoader.loadBitmap(
                context,
                moment.background,
                findViewById<ImageView>(ViewIds.momentBackground),
                R.drawable.placeholder_image,
                true,
                null
            )
            findViewById<TextView>(ViewIds.bookNowButton).setOnClickListener {
                // adapterPosition is read when the click happens, not at bind time, so it reflects
                // the row's position after later moves.
                listener(adapterPosition, moment)
            }
            setOnClickListener {
                listener(adapterPosition, moment)
            }
        }
    }

    private fun applyContentDescriptions() {
        itemView.contentDescription = "item_moment_$adapterPosition"
        itemView.findViewById<ImageView>(ViewIds.momentBackground).contentDescription = "iv_moment_item_background_$adapterPosition"
        itemView.findViewById<AppCompatTextView>(ViewIds.momentTitle).contentDescription = "tv_moment_item_title_$adapterPosition"
        itemView.findViewById<AppCompatTextView>(ViewIds.momentSubtitle).contentDescription = "tv_moment_item_subtitle_$adapterPosition"
        itemView.findViewById<AppCompatTextView>(ViewIds.momentPrice).contentDescription = "tv_moment_item_price_$adapterPosition"
        itemView.findViewById<TextView>(ViewIds.bookNowButton).contentDescription = "btn_moment_item_book_now_$adapterPosition"
    }

    /**
     * position takes part in MomentDiffCallback's identity test alongside moment.id.
     */
    data class Data(val position: Int, val moment: MomentEntity)

}
