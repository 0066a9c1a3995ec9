/*
 * Fills one moment row and wires its click. A MomentEntity with isMore set becomes a fixed "more"
 * entry with a bundled icon, and any other becomes a row with its name and landscape thumbnail.
 * Views are looked up by ViewIds on every bind, and missing views are skipped through safe calls.
 */
package app.moment.search

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import app.model.MomentEntity
import app.widget.styles.ViewIds
import com.veldatix.android.R
import com.veldatix.android.presentation.util.ImageLoader

class MomentViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

    fun bind(data: MomentEntity, listener: MomentSearchAdapter.MomentClickListener?) {
        updateContentDescriptions()
        when {
            data.isMore -> {
                val title = itemView.context.resources.getString(R.string.general_more)
                itemView.findViewById<TextView>(ViewIds.momentTitle)?.text = title

                ImageLoader.loadBitmapResource(
                        itemView.context,
                        R.drawable.ic_moment_more,
                        itemView.findViewById<AppCompatImageView>(ViewIds.momentIcon),
                        R.drawable.ic_moment_placeholder,
                        true,
                        null
                )

                // Setting the click listener on each bind replaces the one left by the item this
                // recycled view showed before.
                itemView.setOnClickListener {
                    listener?.onMoreClicked()
                }
            }

            else -> {
                itemView.findViewById<TextView>(ViewIds.momentTitle)?.text = data.name

                ImageLoader.loadBitmap(
                        itemView.context,
                        data.thumbnailLandscape,
                        itemView.findViewById<AppCompatImageView>(ViewIds.momentIcon),
                        R.drawable.ic_moment_placeholder,
                        true,
                        null
                )

                // adapterPosition is read when the click happens, not at bind, so it gives the
                // row's position at that moment.
                itemView.setOnClickListener {
                    listener?.onItemClicked(adapterPosition, data)
                }
            }
        }
    }

    /**
     * Labels the row, icon and title with the position. For example, position 3 gives
     * item_moment_3, tv_moment_icon_3 and tv_moment_title_3, so a recycled row is relabelled on
     * each rebind.
     */
    fun updateContentDescriptions() {
        val adapterPosition = this.adapterPosition
        itemView.contentDescription = ("item_moment_$adapterPosition")

        val icon: AppCompatImageView? = itemView.findViewById(ViewIds.momentIcon)
        icon?.contentDescription = ("tv_moment_icon_" + adapterPosition)

        itemView.findViewById<TextView>(ViewIds.momentTitle)?.contentDescription = ("tv_moment_title_" + adapterPosition)
    }
}
