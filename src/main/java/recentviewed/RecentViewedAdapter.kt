/*
 * Shows recent viewed entries from its own list, which setRecentViewed replaces in full before
 * redrawing every row; the listener is fixed at construction and passed to each row.
 */
package recentviewed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.model.RecentViewedEntity
import com.veldatix.android.R

class RecentViewedAdapter(private val listener: RecentViewedListener) : RecyclerView.Adapter<RecentViewedViewHolder>() {

    /**
     * Read by onBindViewHolder and getItemCount, so it changes only through setRecentViewed to
     * keep the count in step with notifications.
     */
    private var items = ArrayList<RecentViewedEntity>()

    interface RecentViewedListener {
        fun onItemClicked(item: RecentViewedEntity)
    }

    override fun onBindViewHolder(holder: RecentViewedViewHolder, position: Int) {
        holder.bind(items[position], listener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecentViewedViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_recent_viewed, parent, false)
        return RecentViewedViewHolder(view)
    }

    fun setRecentViewed(recentViewed: List<RecentViewedEntity>) {
        // The entries are copied in, so later changes to the caller's list go unseen until the
        // next call; notifyDataSetChanged then rebinds all rows.
        items.clear()
        items.addAll(recentViewed)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
