/*
 * Flattens schedule entries into one RecyclerView list of month headers, entry rows and, for the
 * COMPLETED type, a leading greeting card row. setEscapeItems rebuilds the list and notifies a
 * full change. getItemViewType, onCreateViewHolder and onBindViewHolder then pick holders from
 * each item's view type and the adapter's Type. The same list is exposed through currentItems, so
 * sticky header code can find the HeaderList items, which implement StickyHeader. Listeners are
 * kept in fields and read at bind time, so rows bound before a listener is set keep the old one
 * until they are rebound.
 */
package com.veldatix.android.presentation.ui.main.tab.telnotec.content.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.escape.list.ActionViewHolder
import app.escape.list.EscapeListViewHolder
import app.escape.list.EscapeViewHolder
import app.escape.list.MonthViewHolder
import app.model.ScheduleEntry
import stickyheader.ItemsProvider
import stickyheader.StickyHeader
import com.veldatix.android.R
import com.veldatix.commonlibrary.utils.DateUtils

class EscapeListAdapter(
    private val context: Context,
    private val type: Type
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), ItemsProvider {

    private val items = arrayListOf<ListItem>()
    /**
     * Labels that already have a header in the current build; used to decide whether an entry
     * opens a new month section.
     */
    private val headerLabels = arrayListOf<String>()
    private var completedListener: EscapeViewHolder.Listener? = null
    private var upcomingListener: EscapeListViewHolder.EscapeActionListener? = null
    private var greetingCardListener: ActionViewHolder.OnActionListener? = null

    companion object {
        const val VIEW_TYPE_HEADER = 1
        const val VIEW_TYPE_ITEM = 2
        const val VIEW_TYPE_ACTION = 3
    }

    // Content list
    override fun currentItems(): List<Any> = items

    fun isHeader(itemPosition: Int) =
        items[itemPosition].getViewType() == VIEW_TYPE_HEADER

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int) =
        when {
            isHeader(position) -> VIEW_TYPE_HEADER
            items[position].getViewType() == VIEW_TYPE_ACTION -> VIEW_TYPE_ACTION
            else -> VIEW_TYPE_ITEM
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when {
            items[position].getViewType() == VIEW_TYPE_HEADER -> (holder as MonthViewHolder).setMonth(
                (items[position] as HeaderList).getMonth()
            )
            items[position].getViewType() == VIEW_TYPE_ACTION -> (holder as ActionViewHolder).bindListener(
                greetingCardListener
            )
            // Entry rows use EscapeListViewHolder for UPCOMING and EscapeViewHolder otherwise,
            // matching onCreateViewHolder; if the two disagree, this cast fails.
            type == Type.UPCOMING -> (holder as EscapeListViewHolder).apply {
                listener = upcomingListener
                bind((items[position] as ItemList).getItem())
            }
            else -> (holder as EscapeViewHolder).apply {
                setListener(completedListener)
                bind((items[position] as ItemList).getItem())
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_HEADER -> {
                MonthViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_header_month, parent, false)
                )
            }
            VIEW_TYPE_ACTION -> {
                ActionViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_view_create_greeting_card, parent, false)
                )
            }
            else -> {
                // Both holder classes inflate item_escape_list; only the holder type differs by
                // Type.
                if (type != Type.COMPLETED) EscapeListViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_escape_list, parent, false),
                ) else EscapeViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_escape_list, parent, false),
                )
            }
        }
    }

    fun setEscapeItems(escapeViewParams: List<ScheduleEntry>) {
        items.clear()
        headerLabels.clear()

        if (type == Type.COMPLETED) {
            items.add(GreetingCardItem())
        }
        // "Today" header goes right after the greeting card (if any), its entries follow it
        val greetingCardOffset = if (type == Type.COMPLETED) 1 else 0
        // Next slot for a today entry: just after the greeting card and the today header. It
        // advances so that today entries keep their input order.
        var todayItemPosition = if (type == Type.COMPLETED) 2 else 1

        escapeViewParams.indices.forEach {
            val escapeViewParam = escapeViewParams[it]
            val headerLabel = DateUtils.getMonthYear(context, escapeViewParam.date)
            if (DateUtils.isToday(escapeViewParam.date.time)) {
                val today = context.getString(R.string.general_today)
                // A today entry adds the today label but never its month label, so a later entry
                // of the same month opens a new month header unless that month was already seen.
                headerLabels.add(0, today)
                // Position greetingCardOffset, once filled, always holds a header, because every
                // path adds a header before the first entry there, so the cast holds. A today
                // entry that arrives after month sections puts the today header in front: UPCOMING
                // input [X in month M, A today] gives [M, X], then [Today, M, X], then [Today, A,
                // M, X].
                if (items.size == greetingCardOffset || ((items[greetingCardOffset] as HeaderList).getMonth() != today))
                    items.add(greetingCardOffset, HeaderList(today))
                items.add(todayItemPosition, ItemList(escapeViewParams[it]))
                todayItemPosition++
            } else if (headerLabels.contains(headerLabel)) {
                // A label seen earlier only appends to the end, so an entry that comes after a
                // different month's section lands under that last section, not under its own.
                items.add(ItemList(escapeViewParams[it]))
            } else {
                headerLabels.add(headerLabel)
                items.add(HeaderList(headerLabel))
                items.add(ItemList(escapeViewParams[it]))
            }

        }

        // Full refresh, because the list is rebuilt from scratch.
        notifyDataSetChanged()
    }

    fun setCompletedListener(escapeListenerCompleted: EscapeViewHolder.Listener) {
        completedListener = escapeListenerCompleted
    }

    fun setUpcomingListener(escapeListenerUpcoming: EscapeListViewHolder.EscapeActionListener) {
        upcomingListener = escapeListenerUpcoming
    }

    fun setCreateGreetingCardListener(onActionListener: ActionViewHolder.OnActionListener) {
        greetingCardListener = onActionListener
    }

    enum class Type {
        COMPLETED,
        UPCOMING
    }

    interface ListItem {
        fun getViewType(): Int
    }

    /**
     * The label is either a month-year string from DateUtils or the today string.
     */
    inner class HeaderList(private val month: String) : ListItem, StickyHeader {
        override fun getViewType() = VIEW_TYPE_HEADER
        fun getMonth() = month
    }

    inner class ItemList(private val item: ScheduleEntry) : ListItem {
        override fun getViewType() = VIEW_TYPE_ITEM
        fun getItem() = item
    }

    inner class GreetingCardItem : ListItem {
        override fun getViewType() = VIEW_TYPE_ACTION
    }
}
