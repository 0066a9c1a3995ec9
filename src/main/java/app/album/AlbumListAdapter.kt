/*
 * Feeds a list of CityAlbumEntity into album cards. ListAdapter diffs each submitted list with
 * AlbumDiffCallback, and every holder is inflated from one item layout. On bind, the holder
 * receives its item, its adapter position and the shared click listener.
 */
package app.album

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.model.CityAlbumEntity
import com.veldatix.android.R

class AlbumListAdapter(
    private var mListener: OnAlbumClickListener
) : ListAdapter<CityAlbumEntity, AlbumViewHolder>(AlbumDiffCallback()) {

    override fun onBindViewHolder(holder: AlbumViewHolder, position: Int) {
        val watch = getItem(position)
        holder.bind(watch, position, mListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AlbumViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_album_by_width, parent, false)
        return AlbumViewHolder(view)
    }

    interface OnAlbumClickListener {
        fun onAlbumClick(albumId: Int)
    }

    /**
     * Items are matched by id, and only matched pairs are then compared with CityAlbumEntity's
     * equals to decide whether the row must be rebound.
     */
    class AlbumDiffCallback : DiffUtil.ItemCallback<CityAlbumEntity>() {
        override fun areContentsTheSame(oldItem: CityAlbumEntity, newItem: CityAlbumEntity): Boolean {
            return oldItem == newItem
        }

        override fun areItemsTheSame(oldItem: CityAlbumEntity, newItem: CityAlbumEntity): Boolean {
            return oldItem.id == newItem.id
        }
    }

}
