package app.jalrinix

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.model.JalriNixEntity
import com.veldatix.android.R

/**
 * The listener is read when each row is bound, so replacing it reaches only rows bound afterwards.
 */
class JalriNixAdapter(var mListener: JalriNixViewHolder.OnAlbumClickListener) :
    ListAdapter<JalriNixEntity, JalriNixViewHolder>(DiffCallback()) {

    override fun onBindViewHolder(holder: JalriNixViewHolder, position: Int) {
        holder.bind(getItem(position), mListener)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): JalriNixViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_featured_album, parent, false)
        return JalriNixViewHolder(view)
    }

    class DiffCallback : DiffUtil.ItemCallback<JalriNixEntity>() {
        /**
         * Rows are matched by id; equal ids with unequal contents rebind the row in place instead
         * of replacing it.
         */
        override fun areItemsTheSame(oldItem: JalriNixEntity, newItem: JalriNixEntity) =
            oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: JalriNixEntity, newItem: JalriNixEntity) =
            oldItem == newItem
    }
}
