/*
 * Shows MomentEntity rows. ListAdapter diffs each submitted list with MomentDiffCallback, and
 * every bind passes the item and the current listener to MomentViewHolder.bind. Rows bound before
 * setListener keep a null listener until they are rebound.
 */
package app.moment.search

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.model.MomentEntity
import com.veldatix.android.R

class MomentSearchAdapter :
        ListAdapter<MomentEntity, MomentViewHolder>(MomentDiffCallback()) {

    private var listener: MomentClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): MomentViewHolder {
        return MomentViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_moment_search, parent, false)
        )
    }

    override fun onBindViewHolder(holder: MomentViewHolder, i: Int) {
        holder.bind(getItem(i), listener)
    }

    interface MomentClickListener {
        fun onItemClicked(position: Int, moment: MomentEntity)
        fun onMoreClicked()
    }

    fun setListener(mListener: MomentClickListener) {
        this.listener = mListener
    }

    /**
     * Both checks use equals, so an item whose fields change counts as a different item, removed
     * and inserted, rather than one updated in place.
     */
    class MomentDiffCallback : DiffUtil.ItemCallback<MomentEntity>() {
        override fun areItemsTheSame(oldItem: MomentEntity, newItem: MomentEntity): Boolean {
            return newItem == oldItem
        }

        override fun areContentsTheSame(oldItem: MomentEntity, newItem: MomentEntity): Boolean {
            return newItem == oldItem
        }
    }
}
