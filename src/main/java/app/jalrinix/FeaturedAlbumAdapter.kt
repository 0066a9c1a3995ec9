/*
 * Shows featured albums in a RecyclerView through ListAdapter, which diffs each submitted list off
 * the main thread using DiffCallback and then binds changed rows with the shared click listener.
 */
package app.jalrinix

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.model.FeaturedAlbumEntity
import com.veldatix.android.R

class FeaturedAlbumAdapter(var mListener: FeaturedAlbumViewHolder.OnAlbumClickListener) :
    ListAdapter<FeaturedAlbumEntity, FeaturedAlbumViewHolder>(DiffCallback()) {

    override fun onBindViewHolder(holder: FeaturedAlbumViewHolder, position: Int) {
        // mListener is read on every bind, so replacing it affects only rows bound afterwards.
        holder.bind(getItem(position), mListener)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): FeaturedAlbumViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_featured_album, parent, false)
        return FeaturedAlbumViewHolder(view)
    }

    /**
     * Rows match by id; a matched row is rebound only when == (equals) reports a change.
     */
    class DiffCallback : DiffUtil.ItemCallback<FeaturedAlbumEntity>() {
        override fun areItemsTheSame(oldItem: FeaturedAlbumEntity, newItem: FeaturedAlbumEntity) =
            oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: FeaturedAlbumEntity, newItem: FeaturedAlbumEntity) =
            oldItem == newItem
    }
}
