/*
 * Shows IconChoice items with single selection held as an index in selectedPosition rather than on
 * the items themselves. A click or selectPosition stores the new index and notifies both the old
 * and the new row, and their rebinding makes updateSelection restyle them. Only clicks reach the
 * outer listener.
 */
package app.selection

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.model.IconChoice
import com.veldatix.android.R

class SelectionAdapter(private var listener: OnItemClickListener) :
    ListAdapter<IconChoice, SelectionViewHolder>(DiffCallback()) {

    interface OnItemClickListener {
        fun onItemClick(position: Int, selectedItem: IconChoice)
    }


    /**
     * -1 means nothing is selected.
     */
    private var selectedPosition: Int = -1


    override fun onBindViewHolder(holder: SelectionViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(getItem(position), object : OnItemClickListener {
            override fun onItemClick(position: Int, selectedItem: IconChoice) {
                // Capturing the old index first lets both rows rebind. With row 2 selected, a tap
                // on row 5 restyles row 2 as deselected and row 5 as selected.
                val previousPosition = selectedPosition
                selectedPosition = position
                listener.onItemClick(position, selectedItem)
                // Update the UI to reflect the selection
                notifyItemChanged(previousPosition)
                notifyItemChanged(position)
            }
        })

        // Set selected state by comparing position
        val isSelected = (selectedPosition == position)
        holder.updateSelection(isSelected, item)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectionViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.selection_item, parent, false)
        return SelectionViewHolder(view)
    }

    // This function allows programmatic selections without relying on click events
    fun selectPosition(position: Int) {
        // Out-of-range positions are ignored, with no notification.
        if (position >= 0 && position < itemCount) {
            val previousPosition = selectedPosition
            selectedPosition = position
            notifyItemChanged(previousPosition)
            notifyItemChanged(position)
        }
    }


    class DiffCallback : DiffUtil.ItemCallback<IconChoice>() {
        override fun areItemsTheSame(oldItem: IconChoice, newItem: IconChoice): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem:  IconChoice, newItem: IconChoice): Boolean {
            // Items are matched by id, and content counts as changed only when the selected flag
            // differs.
            return oldItem.selected == newItem.selected
        }
    }
}
