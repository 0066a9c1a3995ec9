/*
 * Writes the entity's name into the row and makes a tap return that same entity. The name lookup
 * has no safe call, so the row layout must contain ViewIds.domicileName.
 */
package app.domicile

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.model.UserDomicileEntity
import app.widget.styles.ViewIds

class DomicileViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun bind(domicile : UserDomicileEntity, listener: DomicileSearchAdapter.OnDomicileClickListener) {
        itemView.findViewById<TextView>(ViewIds.domicileName).text = domicile.name
        itemView.setOnClickListener {
            listener.onDomicileClick(domicile)
        }
    }

}
