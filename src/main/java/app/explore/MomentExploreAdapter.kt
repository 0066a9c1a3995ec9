/*
 * Shows CountryEntity rows in a RecyclerView by inflating one row layout per holder and handing
 * binding to CountryViewHolder with the shared click listener. New lists are diffed by
 * CountryDiffCallback, which matches rows by slug and redraws a matched row only when the entities
 * are unequal.
 */
package app.explore

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.model.CountryEntity
import com.veldatix.android.R

class MomentExploreAdapter(private val mListener: CountryClickListener) :
    ListAdapter<CountryEntity, CountryViewHolder>(CountryDiffCallback()) {

    /**
     * Holds only the most recently inflated row view, overwritten by each onCreateViewHolder call.
     */
    private lateinit var itemViewHolder: View
    private var itemHeight = 0

    interface CountryClickListener {
        fun onCountryClick(slug: String, name: String)
    }

    override fun onBindViewHolder(holder: CountryViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, position, mListener)
        // Records the height of the last bound row; a holder bound before its first layout reports
        // 0.
        itemHeight = holder.itemView.height
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountryViewHolder {
        itemViewHolder =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_explore_by_country, parent, false)
        return CountryViewHolder(itemViewHolder)
    }

    class CountryDiffCallback : DiffUtil.ItemCallback<CountryEntity>() {
        override fun areItemsTheSame(oldItem: CountryEntity, newItem: CountryEntity): Boolean {
            // Slug is the identity, so a country whose name changed but slug stayed is updated in
            // place rather than removed and reinserted.
            return oldItem.slug == newItem.slug
        }

        override fun areContentsTheSame(oldItem: CountryEntity, newItem: CountryEntity): Boolean {
            // Uses CountryEntity's equals to decide whether the row must be rebound.
            return oldItem == newItem
        }
    }
}
