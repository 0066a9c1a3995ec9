/*
 * Binds one recent viewed entry: shows its name, reports a whole-row tap with the entry, then sets
 * position-based content descriptions.
 */
package recentviewed

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.model.RecentViewedEntity
import app.widget.styles.ViewIds

class RecentViewedViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun bind(data: RecentViewedEntity, listener: RecentViewedAdapter.RecentViewedListener) {
        itemView.findViewById<TextView>(ViewIds.tvRecentViewed)?.text = data.name
        itemView.setOnClickListener {
            listener.onItemClicked(data)
        }
        setContentDescriptions()
    }

    fun setContentDescriptions() {
        // Labels follow the adapter position, e.g. position 4 gives tv_recent_viewed_4 and
        // recent_viewed_city_4.
        itemView.findViewById<TextView>(ViewIds.tvRecentViewed)?.contentDescription = "tv_recent_viewed_" + adapterPosition
        itemView.contentDescription = "recent_viewed_city_" + adapterPosition
    }
}
