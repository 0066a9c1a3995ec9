/*
 * Fills one row with an event property's key and value, skipping either TextView through the safe
 * call if the layout lacks its id.
 */
package app.analytics.list

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.analytics.event.EventProperties
import com.veldatix.analytics.IdRes

class AnalyticsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun bind(data: EventProperties) {
        itemView.findViewById<TextView>(IdRes.tvKey)?.text = data.key
        itemView.findViewById<TextView>(IdRes.tvValue)?.text = data.value
    }
}
