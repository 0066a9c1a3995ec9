/*
 * Binds the trailing more cell, labelling it item_moment_ plus its adapter position, the same
 * prefix moment cards use, and forwarding taps to onMoreClicked.
 */
package app.moment.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.moments.FeaturedMomentAdapter

class MomentFooterViewHolder(
    itemView: View
) : RecyclerView.ViewHolder(itemView) {

    fun bind(
        listener: FeaturedMomentAdapter.Listener?
    ) {
        setItemDescription(adapterPosition)
        itemView.setOnClickListener {
            listener?.onMoreClicked()
        }
    }

    private fun setItemDescription(position: Int){
        itemView.contentDescription = ("item_moment_" + position)
    }
}
