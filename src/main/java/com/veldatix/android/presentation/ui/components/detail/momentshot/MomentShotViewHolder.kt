/*
 * Fills one moment-shot row with position-based content descriptions, the title text and the
 * thumbnail, and wires a row click that reports the holder's current position and the bound entity
 * to an optional listener. bind must run on every rebinding, since the descriptions and the click
 * lambda both depend on the current item and position.
 */
package com.veldatix.android.presentation.ui.components.detail.momentshot

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.model.MomentShotEntity
import app.widget.styles.ViewIds
import com.veldatix.android.R
import com.veldatix.android.presentation.util.ImageLoader
import com.veldatix.android.presentation.widget.RatioImageView

class MomentShotViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private fun updateContentDescriptions() {
        // The descriptions embed the adapter position, so position 2 yields "item_spot_2",
        // "iv_item_spot_2" and "tv_item_spot_title_2", and they change whenever the row is rebound
        // at another index.
        val position = adapterPosition
        itemView.contentDescription = "item_spot_$position"
        itemView.findViewById<RatioImageView>(ViewIds.ivItemSpot)?.contentDescription =
            "iv_item_spot_$position"
        itemView.findViewById<TextView>(ViewIds.tvItemSpotTitle)?.contentDescription =
            "tv_item_spot_title_$position"
    }

    fun bind(momentShot: MomentShotEntity, listener: OnItemClickListener?) {

        updateContentDescriptions()

        itemView.findViewById<TextView>(ViewIds.tvItemSpotTitle)?.text = momentShot.name

        ImageLoader.loadBitmap(itemView.context,
            momentShot.thumbnail,
            itemView.findViewById<RatioImageView>(ViewIds.ivItemSpot),
            R.drawable.placeholder_image,
            true,
            null)

        itemView.setOnClickListener { view -> handleItemClick(listener, this, momentShot, view) }
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int, momentShot: MomentShotEntity)
    }

    private companion object {
        private fun handleItemClick(
            listener: OnItemClickListener?, holder: MomentShotViewHolder, momentShot: MomentShotEntity,
            view: View
        ) {
            // The position is read at click time instead of being captured at bind, so it reflects
            // moves since binding; it can be RecyclerView.NO_POSITION (-1) while the item is being
            // removed.
            listener?.onItemClick(holder.adapterPosition, momentShot)
        }
    }
}
