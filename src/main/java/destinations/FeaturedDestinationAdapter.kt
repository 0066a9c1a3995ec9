/*
 * Shows featured destinations in a RecyclerView through ListAdapter, which diffs each submitted
 * list against the previous one. Each row inflates item_featured_destination and is filled by
 * FeaturedDestinationViewHolder with the listener given to the adapter.
 */
package destinations

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.model.FeaturedDestinationEntity
import com.veldatix.android.R

class FeaturedDestinationAdapter(private val listener: FeaturedDestinationViewHolder.Listener) :
    ListAdapter<FeaturedDestinationEntity, FeaturedDestinationViewHolder>(DiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeaturedDestinationViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_featured_destination, parent, false)
        return FeaturedDestinationViewHolder(view)
    }

    override fun onBindViewHolder(holder: FeaturedDestinationViewHolder, position: Int) {
        holder.bind(getItem(position), listener)
    }

    class DiffCallback : DiffUtil.ItemCallback<FeaturedDestinationEntity>() {
        /**
         * Rows are matched by cityId, so an entry whose other fields change is rebound in place
         * rather than removed and inserted again.
         */
        override fun areItemsTheSame(oldItem: FeaturedDestinationEntity, newItem: FeaturedDestinationEntity) =
            oldItem.cityId == newItem.cityId

        /**
         * Uses the entity's equals; any difference it reports makes the matched row rebind.
         */
        override fun areContentsTheSame(oldItem: FeaturedDestinationEntity, newItem: FeaturedDestinationEntity) =
            oldItem == newItem
    }
}
