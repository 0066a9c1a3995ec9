/*
 * Binds a schedule header row by mapping the entity's name to a localized title and an icon shown
 * on a single TextView.
 */
package app.bookingtime

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.veldatix.android.R
import app.printcart.ScheduleEntity
import app.widget.styles.ViewIds

class StartingTimeHeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun bind(startingTime: ScheduleEntity) {
        var headerRes = 0
        var title = ""
        // A name outside the three cases leaves title empty and headerRes 0, which sets no left
        // drawable, so a recycled header does not keep a stale icon.
        when (startingTime.name) {
            "TYPE_MORNING" -> {
                title = itemView.context.getString(R.string.general_morning)
                headerRes = R.drawable.ic_morning
            }
            "TYPE_AFTERNOON" -> {
                title = itemView.context.getString(R.string.general_afternoon)
                headerRes = R.drawable.ic_afternoon
            }
            "TYPE_EVENING" -> {
                title = itemView.context.getString(R.string.general_evening)
                headerRes = R.drawable.ic_evening
            }
        }
        setHeaderDescription(title)
        itemView.findViewById<TextView>(ViewIds.tvStartingTimeHeader)
            .setCompoundDrawablesWithIntrinsicBounds(headerRes, 0, 0, 0)
        itemView.findViewById<TextView>(ViewIds.tvStartingTimeHeader).text = title
    }

    /**
     * The description is built from the localized title, so a morning header gets
     * tv_starting_time_header_ followed by that translated string.
     */
    private fun setHeaderDescription(title: String?) {
        itemView.findViewById<TextView>(ViewIds.tvStartingTimeHeader)?.apply {
            contentDescription = "tv_starting_time_header_$title"
        }
    }
}
