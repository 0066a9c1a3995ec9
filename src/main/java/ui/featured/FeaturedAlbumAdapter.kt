/*
 * Shows featured albums in a ListAdapter that diffs by album id and tracks one selected position.
 * Each bind wraps the caller's listener, so a tap first moves the selection and then forwards the
 * click. Moving the selection rebinds the old and new rows, and every bind sets the row's
 * indicator from whether its position is selected.
 */
package ui.featured

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.model.FeaturedAlbumEntity
import com.veldatix.android.R

class FeaturedAlbumAdapter(
    private var listener: FeaturedAlbumViewHolder.OnAlbumClickListener
) :
    ListAdapter<FeaturedAlbumEntity, FeaturedAlbumViewHolder>(AlbumDiffCallback()) {

    /**
     * Kept by position, not album id, so after a list update the selection stays at the same
     * index.
     */
    private var selectedPosition = RecyclerView.NO_POSITION

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeaturedAlbumViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_featured_album_client, parent, false)
        return FeaturedAlbumViewHolder(view)
    }

    override fun onBindViewHolder(holder: FeaturedAlbumViewHolder, position: Int) {
        val album = getItem(position)
        holder.bind(album, object : FeaturedAlbumViewHolder.OnAlbumClickListener {
            override fun onAlbumClick(position: Int, album: FeaturedAlbumEntity) {
                updateSelection(position)
                listener.onAlbumClick(position, album)
            }
        })
        holder.setIndicatorVisible(selectedPosition == position)
    }

    /**
     * Example: with 2 selected, tapping 5 notifies rows 2 and 5, so rebinding hides 2's indicator
     * and shows 5's.
     */
    fun updateSelection(position: Int) {
        val previousSelected = selectedPosition
        selectedPosition = position
        notifyItemChanged(previousSelected)
        notifyItemChanged(selectedPosition)
    }

    class AlbumDiffCallback : DiffUtil.ItemCallback<FeaturedAlbumEntity>() {
        override fun areItemsTheSame(
            oldItem: FeaturedAlbumEntity,
            newItem: FeaturedAlbumEntity
        ): Boolean {
            // A matching id marks the same item, letting DiffUtil treat it as a move or change,
            // not a new row.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: FeaturedAlbumEntity,
            newItem: FeaturedAlbumEntity
        ): Boolean {
            // Uses equals, so any differing field rebinds the row.
            return oldItem == newItem
        }
    }
}
