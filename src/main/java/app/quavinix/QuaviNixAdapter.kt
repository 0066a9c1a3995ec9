package app.quavinix

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.veldatix.android.R
import app.model.QuaviNixEntity

class QuaviNixAdapter(private val listener: AlbumClickListener) :
    ListAdapter<QuaviNixEntity, QuaviNixViewHolder>(AlbumDiffCallback()) {

    class AlbumDiffCallback : DiffUtil.ItemCallback<QuaviNixEntity>() {
        override fun areItemsTheSame(oldItem: QuaviNixEntity, newItem: QuaviNixEntity): Boolean {
            // Identity is the album id, so an album whose fields change is rebound in place rather
            // than removed and reinserted.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: QuaviNixEntity, newItem: QuaviNixEntity): Boolean {
            // Relies on QuaviNixEntity equality; any differing field triggers a rebind.
            return oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuaviNixViewHolder {
        val itemView: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_city_album, parent, false)
        return QuaviNixViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: QuaviNixViewHolder, position: Int) {
        holder.bind(getItem(position), position, listener)
    }

    interface AlbumClickListener {
        fun onItemClick(position: Int)
    }
}
