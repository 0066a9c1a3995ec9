/*
 * Feeds a RecyclerView with MomentEntity rows through ListAdapter, which diffs each submitted list
 * with MomentDiffCallback and binds each row via MomentViewHolder. The click lambda given at
 * construction is passed to every holder on bind.
 */
package booknow

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.model.MomentEntity
import com.veldatix.android.R

class BookNowMomentAdapter(
    private var mListener: (Int, MomentEntity) -> Unit
) : ListAdapter<MomentEntity, MomentViewHolder>(MomentDiffCallback()) {

    init {
        setHasStableIds(true)
    }

    override fun onBindViewHolder(holder: MomentViewHolder, position: Int) {
        holder.bind(getItem(position), mListener)
    }

    /**
     * The stable id comes from the hash of the entity id, so rows with the same id keep the same
     * item id across list updates.
     */
    override fun getItemId(position: Int): Long = getItem(position).id.hashCode().toLong()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MomentViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_booknow_moment, parent, false)
        return MomentViewHolder(view)
    }

    private class MomentDiffCallback : DiffUtil.ItemCallback<MomentEntity>() {
        override fun areContentsTheSame(oldItem: MomentEntity, newItem: MomentEntity): Boolean
                = oldItem == newItem

        /**
         * A matching id means the same moment, and DiffUtil then calls areContentsTheSame to
         * decide whether the row is rebound.
         */
        override fun areItemsTheSame(oldItem: MomentEntity, newItem: MomentEntity): Boolean
                = oldItem.id == newItem.id
    }
}
