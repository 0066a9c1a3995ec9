/*
 * Binds one ScheduleEntry into a list row. It loads an image from the entry's resolved title into
 * the image view, using a placeholder, and shows the resolved category as the label. Row clicks go
 * to a listener that the adapter sets.
 */
package app.greetings

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.model.ScheduleEntry
import app.widget.styles.ViewIds
import com.veldatix.android.R
import com.veldatix.android.presentation.util.ImageLoader

class EscapeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private var adapter: EscapeClickListener? = null

    fun bind(escape: ScheduleEntry) {
        val view = itemView
        ImageLoader.loadBitmap(
            view.context,
            escape.resolveTitle(),
            view.findViewById<AppCompatImageView>(ViewIds.escapeImage),
            R.drawable.placeholder_image,
            true,
            null
        )

        view.findViewById<AppCompatTextView>(ViewIds.escapeLabel).text = escape.resolveCategory()

        // The lambda captures this entry, so each rebind replaces it and a recycled row reports
        // its current entry; with no listener set, clicks do nothing.
        view.setOnClickListener {
            adapter?.onEscapeClick(escape)
        }
    }

    fun setAdapter(listener: EscapeClickListener?) {
        this.adapter = listener
    }

    interface EscapeClickListener {
        fun onEscapeClick(escape: ScheduleEntry)
    }
}
