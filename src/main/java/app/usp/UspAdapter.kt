/*
 * Lists USP entries with ListAdapter, which diffs each submitted list against the previous one.
 * Every entry is bound with the single listener given at construction.
 */
package app.usp

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.veldatix.android.R
import app.model.UspEntity

class UspAdapter(
        val mListener: UspViewHolder.UspClickListener
) : ListAdapter<UspEntity, UspViewHolder>(UspDiffCallback()) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UspViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_usp, parent, false)
        return UspViewHolder(view)
    }

    override fun onBindViewHolder(holder: UspViewHolder, position: Int) {
        val usp = super.getCurrentList()[position]
        holder.bind(usp, mListener)
    }

    class UspDiffCallback : DiffUtil.ItemCallback<UspEntity>() {
        /**
         * Identity check: an equal entity from a newly built list counts as a different item, so
         * it is removed and reinserted rather than updated in place.
         */
        override fun areItemsTheSame(oldItem: UspEntity, newItem: UspEntity) = oldItem === newItem

        /**
         * This is only consulted for identical instances, where data class equality is normally
         * true.
         */
        override fun areContentsTheSame(oldItem: UspEntity, newItem: UspEntity) = oldItem == newItem
    }
}
