/*
 * Feeds SuggestedMomentEntity items to a RecyclerView. It creates rows through
 * MomentViewHolder.create and binds each one with the single listener passed to the constructor,
 * while ListAdapter computes list updates with MomentDiffCallback.
 */
package app.soltera

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.model.SuggestedMomentEntity

class MomentAdapter(
    private var listener: MomentViewHolder.OnMomentClickListener
) : ListAdapter<SuggestedMomentEntity, MomentViewHolder>(MomentDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MomentViewHolder {
        return MomentViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: MomentViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, listener)
    }

    class MomentDiffCallback : DiffUtil.ItemCallback<SuggestedMomentEntity>() {
        override fun areItemsTheSame(oldItem: SuggestedMomentEntity, newItem: SuggestedMomentEntity): Boolean {
            // Identity comparison: an equal but newly created instance counts as a different item,
            // so submitting fresh copies removes and re-inserts rows instead of updating them in
            // place.
            return oldItem === newItem
        }

        override fun areContentsTheSame(oldItem: SuggestedMomentEntity, newItem: SuggestedMomentEntity): Boolean {
            // Called only for items already judged the same, which here means the same instance.
            return oldItem == newItem
        }
    }
}
