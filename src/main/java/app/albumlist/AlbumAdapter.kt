/*
 * Shows albums in a RecyclerView. Each row is inflated here and handed to AlbumViewHolder, which
 * fills it and passes taps to the shared listener. ListAdapter only receives new lists through
 * submitList and diffs them with AlbumDiffCallback, so only changed rows are rebound.
 */
package app.albumlist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.model.MomentAlbumEntity
import com.veldatix.android.R

/**
 * mListener is read at each bind. Swapping it affects rows bound afterwards, while rows already on
 * screen keep the listener they captured.
 */
class AlbumAdapter(var mListener: OnAlbumClickListener) :
    ListAdapter<MomentAlbumEntity, AlbumViewHolder>(AlbumDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AlbumViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(
            R.layout.item_album_by_width,
            parent,
            false
        )
        return AlbumViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: AlbumViewHolder, position: Int) {
        val output = getItem(position)
        holder.bind(output, position, mListener)
    }

    private class AlbumDiffCallback : DiffUtil.ItemCallback<MomentAlbumEntity>() {
        /**
         * Rows match by id, so an album whose fields change keeps its row and is rebound rather
         * than removed and reinserted.
         */
        override fun areItemsTheSame(
            oldItem: MomentAlbumEntity,
            newItem: MomentAlbumEntity
        ) = oldItem.id == newItem.id

        /**
         * Uses the entity's equals. Any difference it reports triggers a rebind of that row.
         */
        override fun areContentsTheSame(
            oldItem: MomentAlbumEntity,
            newItem: MomentAlbumEntity
        ) = oldItem == newItem
    }

    /**
     * Receives the tapped album's id, not its position in the list.
     */
    interface OnAlbumClickListener {
        fun onItemClick(data: Int)
    }

}
