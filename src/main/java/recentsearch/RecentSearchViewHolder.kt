/*
 * Binds one recent search entry: shows its name, reports taps on the text and on the delete icon
 * to the listener with that entry, and sets position-based content descriptions.
 */
package recentsearch

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.model.SearchEntity
import app.widget.styles.ViewIds

class RecentSearchViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    fun bind(data: SearchEntity, listener: RecentSearchAdapter.RecentSearchListener?) {
        // Labels use the holder's adapter position, e.g. the third row gets item_recent_2,
        // tv_recent_text_2 and iv_recent_delete_2.
        setContentDescriptions(adapterPosition)
        itemView.findViewById<TextView>(ViewIds.tvRecentSearch)?.let {
            it.text = data.name
            // The click lambdas capture this entry and listener; each rebind replaces them, and a
            // null listener makes taps do nothing.
            it.setOnClickListener {
                listener?.onItemClicked(data)
            }
        }
        itemView.findViewById<ImageView>(ViewIds.ivRecentSearchDelete)?.setOnClickListener {
            listener?.onDeleteClicked(data)
        }
    }

    fun setContentDescriptions(position: Int) {
        itemView.contentDescription = "item_recent_" + position
        itemView.findViewById<TextView>(ViewIds.tvRecentSearch)?.contentDescription = "tv_recent_text_" + position
        itemView.findViewById<ImageView>(ViewIds.ivRecentSearchDelete)?.contentDescription = "iv_recent_delete_" + position
    }
}
