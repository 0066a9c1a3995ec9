/*
 * Shows a list of strings, each in a TextView built in code, and draws the row at selectedPosition
 * bold in the teal colour and every other row normal and black. The default of -1 matches no row,
 * so nothing starts selected. submitOptions and selectItem both redraw every row, and the
 * selection is kept when the options change. A tap selects its row first and then passes the new
 * index to the listener.
 */
package ag

import android.graphics.Typeface
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.veldatix.design.technology.R

/**
 * Single-choice list of strings. Tapping a row selects it and tells the listener its position; the
 * selected row is shown bold in the accent colour.
 */
class OptionAdapter(private var selectedPosition: Int = -1) : RecyclerView.Adapter<OptionAdapter.OptionHolder>() {

    private var options: List<String> = listOf()
    /**
     * Stays null until set; taps still change the selection without it.
     */
    private var itemSelectedListener: ((Int) -> Unit)? = null

    fun submitOptions(list: List<String>) {
        options = list
        notifyDataSetChanged()
    }

    /**
     * There is no range check: an index outside the options matches no row, so nothing is drawn
     * selected.
     */
    fun selectItem(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }

    fun selectedIndex(): Int = selectedPosition

    fun setOnItemSelectedListener(listener: (Int) -> Unit) {
        itemSelectedListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionHolder {
        // Converts 16 dp to pixels, truncating; at density 2.0 this gives 32 px on each side.
        val padding = (16 * parent.resources.displayMetrics.density).toInt()
        return OptionHolder(TextView(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setPadding(padding, padding, padding, padding)
        })
    }

    override fun onBindViewHolder(holder: OptionHolder, position: Int) {
        val selected = position == selectedPosition
        holder.text.text = options[position]
        holder.text.setTypeface(null, if (selected) Typeface.BOLD else Typeface.NORMAL)
        holder.text.setTextColor(ContextCompat.getColor(holder.text.context, if (selected) R.color.primary_teal else R.color.black))
        holder.text.setOnClickListener {
            // Reads the position at tap time; if the holder is no longer bound this is
            // NO_POSITION, which clears the selection.
            selectItem(holder.bindingAdapterPosition)
            // Reads selectedPosition after selectItem has set it, so the listener gets the tapped
            // index.
            itemSelectedListener?.invoke(selectedPosition)
        }
    }

    override fun getItemCount(): Int = options.size

    class OptionHolder(val text: TextView) : RecyclerView.ViewHolder(text)
}
