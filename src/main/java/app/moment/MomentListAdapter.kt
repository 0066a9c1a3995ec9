/*
 * Shows MomentEntity items wrapped in MomentViewHolder.Data through a ListAdapter, which diffs
 * each submitted list with MomentDiffCallback and dispatches only the changed rows. Every row gets
 * the same callback, which is called with the row's position and its moment.
 */
package app.moment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.model.MomentEntity
import app.moment.MomentViewHolder.Data
import com.veldatix.android.R

class MomentListAdapter(val listener: (position: Int, moment: MomentEntity) -> Unit) :
    ListAdapter<Data, MomentViewHolder>(MomentDiffCallback()) {

    override fun onBindViewHolder(holder: MomentViewHolder, position: Int) {
        holder.bind(getItem(position), listener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MomentViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_moment_list, parent, false)
        return MomentViewHolder(itemView)
    }

    class MomentDiffCallback : DiffUtil.ItemCallback<Data>() {
        /**
         * Rows count as the same when their ids match or when their positions match. A different
         * moment at the same position is therefore treated as an update of that row and then
         * checked by areContentsTheSame.
         */
        override fun areItemsTheSame(oldItem: Data, newItem: Data): Boolean =
            (oldItem.moment.id == newItem.moment.id) || (oldItem.position == newItem.position)

        /**
         * Data is a data class, so this compares both position and moment using their equals.
         */
        override fun areContentsTheSame(oldItem: Data, newItem: Data): Boolean = oldItem == newItem
    }
}
