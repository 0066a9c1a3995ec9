/*
 * Shows recent search entries in a RecyclerView, with ListAdapter diffing submitted lists through
 * the nested callback. Each row receives the adapter's listener at bind time, so a listener set
 * later reaches only rows bound after that.
 */
package recentsearch

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.model.SearchEntity
import com.veldatix.android.R

class RecentSearchAdapter : ListAdapter<SearchEntity, RecentSearchViewHolder>(RecentSearchDiffCallback()) {

    var listener: RecentSearchListener? = null

    class RecentSearchDiffCallback : DiffUtil.ItemCallback<SearchEntity>() {
        /**
         * Identity and content both use ==, so an entry that is no longer equal counts as removed
         * and re-added, never as changed in place.
         */
        override fun areItemsTheSame(oldItem: SearchEntity, newItem: SearchEntity): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: SearchEntity, newItem: SearchEntity): Boolean {
            return oldItem == newItem
        }
    }

    interface RecentSearchListener {
        fun onItemClicked(item: SearchEntity)
        fun onDeleteClicked(item: SearchEntity)
    }

    override fun onBindViewHolder(holder: RecentSearchViewHolder, position: Int) {
        holder.bind(getItem(position), listener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecentSearchViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_recent_search, parent, false)
        return RecentSearchViewHolder(view)
    }

    /**
     * Same effect as assigning listener directly; rows already bound keep the old value.
     */
    fun setRecentSearchListener(listener: RecentSearchListener) {
        this.listener = listener
    }

}
