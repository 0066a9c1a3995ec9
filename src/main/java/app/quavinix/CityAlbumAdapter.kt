/*
 * Shows city albums in a list, inflating item_city_album for each one and passing the item, its
 * position and the shared AlbumClickListener to CityAlbumViewHolder.
 */
package app.quavinix

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.veldatix.android.R
import app.model.CityAlbumEntity

class CityAlbumAdapter(private val listener: AlbumClickListener) :
    ListAdapter<CityAlbumEntity, CityAlbumViewHolder>(AlbumDiffCallback()) {

    /**
     * Items match by id and contents by full equality, so an album with the same id but a changed
     * title or thumbnails is rebound in place instead of being removed and reinserted.
     */
    class AlbumDiffCallback : DiffUtil.ItemCallback<CityAlbumEntity>() {
        override fun areItemsTheSame(oldItem: CityAlbumEntity, newItem: CityAlbumEntity): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: CityAlbumEntity, newItem: CityAlbumEntity): Boolean {
            return oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CityAlbumViewHolder {
        val itemView: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_city_album, parent, false)
        return CityAlbumViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: CityAlbumViewHolder, position: Int) {
        holder.bind(getItem(position), position, listener)
    }

    interface AlbumClickListener {
        fun onItemClick(position: Int)
    }
}
