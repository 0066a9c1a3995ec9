/*
 * Fills one selection_item cell from an IconChoice and styles it as selected or not. The adapter
 * calls bind and then updateSelection on every bind, so the image loaded in bind is replaced by
 * the one chosen in updateSelection. Clicking the card reports the holder's adapterPosition at
 * click time together with the bound item, which lets the adapter track the chosen row.
 */
package app.selection

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import app.model.IconChoice
import app.widget.styles.ViewIds
import com.veldatix.android.R
import com.veldatix.android.presentation.util.ImageLoader

class SelectionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun bind(data: IconChoice, mListener: SelectionAdapter.OnItemClickListener) {
        itemView.findViewById<TextView>(ViewIds.selectionText).text = data.name

        // With an icon, the text's horizontal centering rule is cleared, because addRule with 0
        // removes it. A recycled holder may still carry that rule from an item without an icon.
        if (data.icon.isNotEmpty()) {
            itemView.findViewById<ImageView>(ViewIds.selectionIcon).visibility = View.VISIBLE
            (itemView.findViewById<TextView>(ViewIds.selectionText).layoutParams as? RelativeLayout.LayoutParams)?.let {
                it.addRule(RelativeLayout.CENTER_HORIZONTAL, 0)
                itemView.findViewById<TextView>(ViewIds.selectionText).layoutParams = it
            }

            ImageLoader.loadImage(
                itemView.context,
                data.icon,
                itemView.findViewById<ImageView>(ViewIds.selectionIcon)
            )
        } else
        {
            // Unlike the icon branch, this cast is unchecked, so params that are not
            // RelativeLayout params would throw ClassCastException.
            val layoutParams = itemView.findViewById<TextView>(ViewIds.selectionText).layoutParams as RelativeLayout.LayoutParams
            // Center the text horizontally
            layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
            // Reassigning the params makes the view apply the changed rule.
            itemView.findViewById<TextView>(ViewIds.selectionText).layoutParams = layoutParams
        }

        // Set OnClickListener
        itemView.findViewById<CardView>(ViewIds.selectionCard).setOnClickListener {
            // Trigger the click event via the listener
            mListener.onItemClick(adapterPosition, data)

        }
    }

    /**
     * Selected rows get the selected border, the SelectedBox text style and the iconSelected
     * image. Other rows get the transparent border, DeselectedBox and the plain icon.
     */
    fun updateSelection(isSelected: Boolean, data: IconChoice) {
        if (isSelected) {
            itemView.findViewById<RelativeLayout>(ViewIds.selectionContainer).background = ContextCompat.getDrawable(itemView.context, R.drawable.border_selection_selected)
            TextViewCompat.setTextAppearance(itemView.findViewById<TextView>(ViewIds.selectionText), R.style.SelectedBox)

            ImageLoader.loadImage(
                itemView.context,
                data.iconSelected,
                itemView.findViewById<ImageView>(ViewIds.selectionIcon)
            )
        } else {
            itemView.findViewById<RelativeLayout>(ViewIds.selectionContainer).background = ContextCompat.getDrawable(itemView.context, R.drawable.border_selection_transparent)
            TextViewCompat.setTextAppearance(itemView.findViewById<TextView>(ViewIds.selectionText), R.style.DeselectedBox)

            ImageLoader.loadImage(
                itemView.context,
                data.icon,
                itemView.findViewById<ImageView>(ViewIds.selectionIcon)
            )
        }
    }

}
