/*
 * Row holder for a greetings section header; bindName writes the card name into the headerName
 * text view.
 */
package app.greetings

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.widget.styles.ViewIds

class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    fun bindName(name: String) {
        itemView.findViewById<TextView>(ViewIds.headerName).text = name
    }
}
