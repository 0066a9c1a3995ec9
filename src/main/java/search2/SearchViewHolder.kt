/*
 * Row view for one address entry: bind writes the name into the searchItemName TextView, if that
 * view is found, and wires a row click to the listener passed in.
 */
package search2

import address.PrintAddressViewParam
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.widget.styles.ViewIds

class SearchViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    interface ItemClickListener {
        fun onItemClick(data: PrintAddressViewParam)
    }

    /**
     * The clicked view is unused; a null listener makes clicks do nothing.
     */
    private fun dispatchItemClick(
        listener: ItemClickListener?,
        data: PrintAddressViewParam,
        view: View
    ) {
        listener?.onItemClick(data)
    }

    fun bind(data: PrintAddressViewParam, listener: ItemClickListener?) {
        itemView.findViewById<TextView>(ViewIds.searchItemName)?.text = data.name

        itemView.setOnClickListener { dispatchItemClick(listener, data, it) }
    }
}
