/*
 * Header row of the photo gallery that lets the user choose list or grid mode. A click on either
 * button restyles both buttons, so the chosen one is fully opaque on the selected background and
 * the other is half transparent. It then reports the choice through the optional listener.
 */
package photogallery

import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.veldatix.android.R

class ModeSwitchViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * The listener may be null, in which case a click still restyles the buttons but reports
     * nothing. A button missing from the layout gets no click handler.
     */
    fun bindListeners(listener: ModeChangeListener?) {
        val listButton: ImageView? = itemView.findViewById(R.id.btn_mode_list)
        listButton?.setOnClickListener {
            // Highlight list view
            highlightMode(itemView.findViewById(R.id.btn_mode_list), itemView.findViewById(R.id.btn_mode_grid))
            listener?.onListSelected()
        }

        val gridButton: ImageView? = itemView.findViewById(R.id.btn_mode_grid)
        gridButton?.setOnClickListener {
            // Highlight grid view
            highlightMode(itemView.findViewById(R.id.btn_mode_grid), itemView.findViewById(R.id.btn_mode_list))
            listener?.onGridSelected()
        }
    }

    private fun highlightMode(selected: View, unselected: View) {
        selected.alpha = 1f
        selected.background = ContextCompat.getDrawable(itemView.context, R.drawable.bg_gallery_selected)
        unselected.alpha = 0.5f
        unselected.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.transparent))
    }

    interface ModeChangeListener {
        fun onListSelected()
        fun onGridSelected()
    }
}
