/*
 * Flattens greetings cards into one RecyclerView list in which each card adds a header row with
 * its name, followed by one row per template. The item type (1 for header, 2 for template) drives
 * getItemViewType, which decides the layout and holder made in onCreateViewHolder.
 * onBindViewHolder casts using the same isHeader test, so these three places must agree on the
 * numbers.
 */
package app.greetings

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.greetings2.GreetingsCard
import app.greetings2.Template
import com.veldatix.android.R

class GreetingsCardAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var items: MutableList<GreetingsListItem> = ArrayList()
    private var listener: GreetingsCardTemplateViewHolder.TemplateClickListener? = null

    /**
     * Appends to the existing items rather than replacing them, so two calls show both lists. For
     * example, one card with two templates adds three rows: header, template, template.
     */
    fun loadData(data: List<GreetingsCard>) {
        data.forEach { card ->
            items.add(HeaderItem(card.name))
            card.templates.forEach { item ->
                items.add(GreetingsCardTemplateItem(item))
            }
        }
        // The list is rebuilt without per-item changes, so the whole list is reported as changed.
        notifyDataSetChanged()
    }

    fun setListener(listener: GreetingsCardTemplateViewHolder.TemplateClickListener) {
        this.listener = listener
    }

    /**
     * Throws if position is outside items.
     */
    fun isHeader(position : Int) = items[position].getItemType() == 1

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (isHeader(position)) {
            (holder as HeaderViewHolder).bindName((items[position] as HeaderItem).name)
        } else {
            (holder as GreetingsCardTemplateViewHolder).bind((items[position] as GreetingsCardTemplateItem).item)
            // The cast on the line above smart-casts holder, so setListener needs no second cast.
            holder.setListener(listener)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 1) {
            HeaderViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_header_greetings_card_template, parent, false))
        } else {
            GreetingsCardTemplateViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_greetings_card_template, parent, false))
        }
    }

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int): Int {
        return if (isHeader(position)) 1 else 2
    }

    interface GreetingsListItem {
        fun getItemType(): Int
    }

    class HeaderItem(val name: String) : GreetingsListItem {
        override fun getItemType() = 1
    }

    class GreetingsCardTemplateItem(val item: Template) : GreetingsListItem {
        override fun getItemType() = 2
    }

    companion object
}
