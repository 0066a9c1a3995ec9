/*
 * Binds one suggested moment row. It shows the name, loads the cover through ImageLoader with a
 * placeholder, and forwards clicks with the row's position. The content descriptions are rebuilt
 * on each bind from the adapter position.
 */
package app.soltera

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.model.SuggestedMomentEntity
import com.veldatix.android.R
import com.veldatix.android.presentation.util.ImageLoader
import kotlinx.android.synthetic.main.item_other_moment.view.*

class MomentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun interface OnMomentClickListener {
        fun onMomentClick(position: Int, item: SuggestedMomentEntity)
    }

    // A null listener leaves the row clickable, but a click does nothing.
    fun bind(item: SuggestedMomentEntity, listener: OnMomentClickListener?) {

        updateContentDescriptions()

        itemView.tv_suggested_moment_name?.text = item.name

        ImageLoader.loadBitmap(itemView.context, item.cover, itemView.iv_moment_cover, R.drawable.ic_moment_placeholder, true, null)

        itemView.setOnClickListener {
            // The position is read when the click happens, not at bind time, so it reflects later
            // moves. It can be RecyclerView.NO_POSITION (-1) while the row is being removed.
            listener?.onMomentClick(adapterPosition, item)
        }
    }

    private fun updateContentDescriptions() {
        // For example, position 3 gives item_suggested_moment_3 and tv_suggested_moment_3. If the
        // holder has no position yet, the suffix is -1.
        val position = adapterPosition
        itemView.contentDescription = "item_suggested_moment_$position"

        itemView.tv_suggested_moment_name?.contentDescription = "tv_suggested_moment_$position"
    }


    companion object {
        fun create(parent: ViewGroup): MomentViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_other_moment, parent, false)
            return MomentViewHolder(view)
        }
    }
}
