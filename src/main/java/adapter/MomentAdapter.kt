/*
 * Shows MomentEntity items as cells with a title and a square thumbnail, and keeps at most one
 * cell selected, drawn through itemView.isSelected. A tap goes through select, which stores the
 * new position, rebinds the old and the new cell so only the new one looks selected, and then
 * calls onInputReady. That call happens on every accepted tap, including a repeat tap on the
 * already selected cell. Callers read the pick through hasSelection and then selectedMoment.
 * Diffing matches moments by id and rebinds them when they are no longer equal.
 */
package adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.model.MomentEntity
import com.veldatix.android.R
import com.veldatix.android.presentation.util.ImageLoader

/**
 * Moment grid of the booking flow. One moment can be picked; the listener hears once a pick makes
 * the selection usable.
 */
class MomentAdapter(private val listener: Listener) :
    ListAdapter<MomentEntity, MomentAdapter.MomentViewHolder>(MomentDiffCallback()) {

    interface Listener {
        fun onInputReady()
    }

    /**
     * Holds an adapter index, not a moment id, and nothing resets it when a new list is submitted,
     * so the same index stays selected whatever item lands there.
     */
    private var selectedPosition = RecyclerView.NO_POSITION

    fun hasSelection(): Boolean = selectedPosition != RecyclerView.NO_POSITION

    /**
     * Only valid once hasSelection() is true.
     */
    fun selectedMoment(): MomentEntity = getItem(selectedPosition)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MomentViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_booking_moment, parent, false)
        return MomentViewHolder(view)
    }

    override fun onBindViewHolder(holder: MomentViewHolder, position: Int) {
        holder.bind(getItem(position), position == selectedPosition)
    }

    /**
     * bindingAdapterPosition is NO_POSITION when the holder is no longer bound, and such a tap is
     * ignored.
     */
    private fun select(position: Int) {
        if (position == RecyclerView.NO_POSITION) return
        val previous = selectedPosition
        selectedPosition = position
        // For example, with 2 selected and a tap on 5, cells 2 and 5 are both rebound; on the
        // first pick there is no old cell to refresh.
        if (previous != RecyclerView.NO_POSITION) notifyItemChanged(previous)
        notifyItemChanged(position)
        listener.onInputReady()
    }

    inner class MomentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(moment: MomentEntity, selected: Boolean) {
            // The label carries the position at bind time and is rewritten on each rebind of a
            // recycled holder.
            itemView.contentDescription = "item_moment_$bindingAdapterPosition"
            itemView.findViewById<TextView>(R.id.tvMomentItemTitle).text = moment.name
            ImageLoader.loadImageWithPlaceholder(
                itemView.context,
                moment.thumbnailSquare,
                itemView.findViewById<ImageView>(R.id.ivMomentItemCover),
                R.drawable.placeholder_image
            )
            itemView.isSelected = selected
            // The position is read when the tap happens, not at bind time, so it stays correct
            // after items move without a rebind.
            itemView.setOnClickListener { select(bindingAdapterPosition) }
        }
    }

    private class MomentDiffCallback : DiffUtil.ItemCallback<MomentEntity>() {
        override fun areItemsTheSame(oldItem: MomentEntity, newItem: MomentEntity): Boolean =
            oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: MomentEntity, newItem: MomentEntity): Boolean =
            oldItem == newItem
    }
}
