/*
 * Shows a list of EventProperties in a RecyclerView. The ListAdapter compares each submitted list
 * against the previous one using ItemDiffCallback. onCreateViewHolder inflates one row layout per
 * holder, and onBindViewHolder passes the item at that position to AnalyticsViewHolder.bind.
 */
package app.analytics.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.analytics.event.EventProperties
import com.veldatix.analytics.LayoutIds

class AnalyticsAdapter : ListAdapter<EventProperties, AnalyticsViewHolder>(ItemDiffCallback()) {

    override fun onBindViewHolder(holder: AnalyticsViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AnalyticsViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            LayoutIds.itemProperties,
            parent,
            false
        )
        return AnalyticsViewHolder(view)
    }

    class ItemDiffCallback : DiffUtil.ItemCallback<EventProperties>() {
        override fun areItemsTheSame(oldItem: EventProperties, newItem: EventProperties): Boolean {
            // Rows are matched by id, so an item whose other fields change is updated in place
            // rather than removed and re-added.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: EventProperties,
            newItem: EventProperties
        ): Boolean {
            return oldItem == newItem
        }
    }
}
