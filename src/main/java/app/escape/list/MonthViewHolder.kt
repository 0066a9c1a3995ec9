/*
 * Holds one month row in a RecyclerView and writes the given month text into its label.
 */
package app.escape.list

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.widget.styles.ViewIds

class MonthViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    fun setMonth(month: String) {
        // If the layout has no view with this id, the call does nothing.
        itemView.findViewById<TextView>(ViewIds.tvMonth)?.text = month
    }
}
