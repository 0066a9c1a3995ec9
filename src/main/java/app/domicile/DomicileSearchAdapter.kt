/*
 * Shows UserDomicileEntity search results. ListAdapter diffs each submitted list with
 * DomicileDiffCallback, and every row is inflated from one layout. On bind, the holder receives
 * the entity and the listener, so a tap hands back the whole entity rather than just an id.
 */
package app.domicile

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.model.UserDomicileEntity
import com.veldatix.android.R

class DomicileSearchAdapter(
    private var mListener: OnDomicileClickListener
) : ListAdapter<UserDomicileEntity, DomicileViewHolder>(DomicileDiffCallback()) {

    override fun onBindViewHolder(holder: DomicileViewHolder, position: Int) {
        val watch = getItem(position)
        holder.bind(watch, mListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DomicileViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.domicile_search_list, parent, false)
        return DomicileViewHolder(view)
    }

    interface OnDomicileClickListener {
        fun onDomicileClick(domicile: UserDomicileEntity)
    }

    class DomicileDiffCallback : DiffUtil.ItemCallback<UserDomicileEntity>() {
        override fun areContentsTheSame(
            oldItem: UserDomicileEntity,
            newItem: UserDomicileEntity
        ): Boolean {
            return oldItem == newItem
        }

        /**
         * Rows are matched by placeId, and equals is checked only for matched pairs. An entity
         * whose other fields changed but whose placeId stayed the same is rebound in place instead
         * of being removed and inserted.
         */
        override fun areItemsTheSame(
            oldItem: UserDomicileEntity,
            newItem: UserDomicileEntity
        ): Boolean {
            return oldItem.placeId == newItem.placeId
        }
    }

}
