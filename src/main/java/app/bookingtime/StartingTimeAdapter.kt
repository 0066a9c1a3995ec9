/*
 * Shows schedule entries as section headers or selectable time rows and keeps one entry selected
 * across rebinds. Each entity's viewType picks both the layout and the holder cast, so the two
 * paths must agree on TYPE_HEADER. Selection is stored as a schedule id, and highlightedPosition
 * keeps the adapter position needed to refresh the previously selected row.
 */
package app.bookingtime

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.bookingtime.StartingTimeViewHolder.StartingTimeClickListener
import app.printcart.ScheduleEntity
import com.veldatix.android.R

class StartingTimeAdapter(private val listener: StartingTimeSelectionListener) :
    ListAdapter<ScheduleEntity, RecyclerView.ViewHolder>(StartingTimeDiffCallback()) {

    // id of the selected schedule, -1 when nothing is selected
    private var selectedPosition = -1
    /**
     * Rewritten during bind whenever the row holding the selected id is bound, so it follows that
     * row if the list shifts.
     */
    var highlightedPosition = -1
    var selectedTime: ScheduleEntity? = null
        private set

    /**
     * Both checks use full equality, so an entry whose fields change is treated as a new item
     * rather than an updated one.
     */
    class StartingTimeDiffCallback : DiffUtil.ItemCallback<ScheduleEntity>() {
        override fun areItemsTheSame(oldItem: ScheduleEntity, newItem: ScheduleEntity): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: ScheduleEntity, newItem: ScheduleEntity): Boolean {
            return oldItem == newItem
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val startingTime = getItem(position)
        if (startingTime.viewType != ViewTypes.TYPE_HEADER) {
            val startingViewHolder = holder as StartingTimeViewHolder
            startingViewHolder.bind(startingTime, object : StartingTimeClickListener {
                override fun onTimeClicked(position: Int) {
                    val previousPosition = highlightedPosition
                    highlightedPosition = position
                    selectedTime = startingTime
                    selectedPosition = startingTime.id
                    // Rebinds the old and new rows so each recomputes its state from
                    // selectedPosition; the closure set selectedTime to the entity this row had
                    // when it was bound.
                    notifyItemChanged(previousPosition)
                    notifyItemChanged(position)
                    listener.onSelectionChanged()
                }
            })
            startingViewHolder.setSelectedState(selectedPosition == startingTime.id)
            if (selectedPosition == startingTime.id) highlightedPosition = position
        } else {
            val headerViewHolder = holder as StartingTimeHeaderViewHolder
            headerViewHolder.bind(startingTime)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType != ViewTypes.TYPE_HEADER) {
            val itemView = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_booking_starting_time, parent, false)
            StartingTimeViewHolder(itemView)
        } else {
            val itemView = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_booking_starting_time_header, parent, false)
            StartingTimeHeaderViewHolder(itemView)
        }

    /**
     * Expects a schedule id, because bind compares it with entity ids; selectedTime is not
     * changed, and every row is rebound.
     */
    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }

    fun hasSelection(): Boolean {
        return selectedPosition != -1
    }

    /**
     * Any value other than TYPE_HEADER gets the time row layout.
     */
    override fun getItemViewType(position: Int): Int =
        getItem(position).viewType

    fun isHeader(position: Int): Boolean =
        getItem(position).viewType == ViewTypes.TYPE_HEADER

    companion object {
        object ViewTypes {
            const val TYPE_HEADER = 1
        }
    }

    interface StartingTimeSelectionListener {
        fun onSelectionChanged()
    }
}
