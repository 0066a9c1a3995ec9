/*
 * Lists FeaturedDestinationEntity items through ListAdapter, which diffs each submitted list off
 * the main thread and animates only the changes. Every holder is bound with its item, the source
 * string given at construction, and the current click listener.
 */
package search.popular

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.model.FeaturedDestinationEntity
import app.model.SearchEntity
import com.veldatix.android.R

class PopularCityAdapter(
    private var source: String
) : ListAdapter<FeaturedDestinationEntity, PopularCityViewHolder>(
    PopularCityDiffCallback()
) {

    private var listener: OnPopularCityClickListener? = null

    override fun onBindViewHolder(holder: PopularCityViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, source, listener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PopularCityViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_search_popular_city, parent, false)
        return PopularCityViewHolder(view)
    }

    /**
     * Takes effect only for rows bound after this call.
     */
    fun setListener(mListener: OnPopularCityClickListener) {
        listener = mListener
    }

    /**
     * Both checks use full equality, so an item whose fields change is treated as a removal plus
     * an insertion rather than an in-place update.
     */
    class PopularCityDiffCallback : DiffUtil.ItemCallback<FeaturedDestinationEntity>() {
        override fun areItemsTheSame(oldItem: FeaturedDestinationEntity, newItem: FeaturedDestinationEntity) =
            oldItem == newItem

        override fun areContentsTheSame(oldItem: FeaturedDestinationEntity, newItem: FeaturedDestinationEntity) =
            oldItem == newItem
    }

    interface OnPopularCityClickListener {
        fun onPopularCityClick(search: SearchEntity, source: String)
    }
}
