/*
 * Shows TermsConds rows in a RecyclerView, each inflated from the terms item layout and bound to a
 * title and a description. setItems swaps in the whole list and redraws every row. The adapter
 * keeps the list reference it is given rather than copying it.
 */
package app.downloadconfirm

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.model.TermsConds
import app.widget.styles.ViewIds
import com.veldatix.android.R

class TermsAdapter : RecyclerView.Adapter<TermsAdapter.TermsViewHolder>() {
    private var items = emptyList<TermsConds>()

    inner class TermsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(data: TermsConds) {
            // Views are looked up on every bind, and a row lacking either view is skipped through
            // the safe call.
            itemView.findViewById<TextView?>(ViewIds.tvTitle)?.text = data.title
            itemView.findViewById<TextView?>(ViewIds.tvDescription)?.text = data.description

            // Only an exactly empty title hides the title view. Any other title shows it
            // again.
            if(data.title == ""){
                itemView.findViewById<TextView?>(ViewIds.tvTitle)?.visibility = View.GONE
            } else {
                // Setting VISIBLE explicitly matters because a recycled holder may still be GONE
                // from an earlier empty-title row.
                itemView.findViewById<TextView?>(ViewIds.tvTitle)?.visibility = View.VISIBLE
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TermsViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_terms_conditions, parent, false)
        return TermsViewHolder(view)
    }

    override fun onBindViewHolder(holder: TermsViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size

    fun setItems(list: List<TermsConds>) {
        // No diff is computed, so every row is rebound after each call.
        items = list
        notifyDataSetChanged()
    }
}
