/*
 * Row holder whose whole item view passes taps to an optional OnActionListener; binding null makes
 * taps do nothing.
 */
package app.escape.list

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ActionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    fun bindListener(listener: OnActionListener?) {
        itemView.setOnClickListener { view: View -> listener?.onAction() }
    }

    fun interface OnActionListener {
        fun onAction()
    }
}
