/*
 * Binds Event rows into a RecyclerView list, each showing the event's name and trigger time, and
 * passes taps and long presses to an EventActionListener by event id. ListAdapter diffs every
 * submitted list through ItemDiffCallback, so rows are matched by id and rebound only when their
 * Event is no longer equal. onCreateViewHolder inflates one row view, and onBindViewHolder gives
 * the item and the one shared listener to the holder.
 */
package adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.analytics.event.Event
import com.veldatix.analytics.IdRes
import com.veldatix.analytics.LayoutIds
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Cached events, newest first as the repository gives them. A tap opens an event, a long press
 * deletes it.
 */
class EventListAdapter(private val listener: EventActionListener) : ListAdapter<Event, EventListAdapter.EventViewHolder>(ItemDiffCallback()) {

    /**
     * Both callbacks get only the id of the row's event, never the Event object.
     */
    interface EventActionListener {
        fun onEventSelected(eventId: String)
        fun onDeleteEvent(eventId: String)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EventViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(LayoutIds.itemEvent, parent, false)
        return EventViewHolder(view)
    }

    override fun onBindViewHolder(holder: EventViewHolder, position: Int) {
        holder.bind(getItem(position), listener)
    }

    class EventViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(event: Event, listener: EventActionListener) {
            itemView.findViewById<TextView>(IdRes.eventName).text = event.name
            // triggerTime is a Long in epoch milliseconds, formatted in the default time zone;
            // Locale.US keeps month abbreviations in English, for example "05 Mar 2021, 14:07:09".
            itemView.findViewById<TextView>(IdRes.eventDate).text =
                SimpleDateFormat("dd MMM yyyy, HH:mm:ss", Locale.US).format(event.triggerTime)
            itemView.setOnClickListener { listener.onEventSelected(event.id) }
            // Returning true consumes the long press, so a delete does not also fire the click
            // that opens the event.
            itemView.setOnLongClickListener {
                listener.onDeleteEvent(event.id)
                true
            }
        }
    }

    class ItemDiffCallback : DiffUtil.ItemCallback<Event>() {
        /**
         * Identity is the id alone; areContentsTheSame then uses Event's equals to decide whether
         * a matched row needs rebinding.
         */
        override fun areItemsTheSame(oldItem: Event, newItem: Event): Boolean = oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: Event, newItem: Event): Boolean = oldItem == newItem
    }
}
