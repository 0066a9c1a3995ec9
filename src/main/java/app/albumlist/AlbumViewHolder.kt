/*
 * Fills one album row with a title, up to three cover images and per-position content
 * descriptions. It also wires the row tap to the adapter's listener. The adapter calls bind on
 * every (re)bind, so each call overwrites everything the previous album set on this recycled view.
 */
package app.albumlist

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.model.MomentAlbumEntity
import com.veldatix.android.R
import com.veldatix.android.presentation.util.ImageLoader
import kotlinx.android.synthetic.main.item_album_by_width.view.*

class AlbumViewHolder(itemView: View) :
    RecyclerView.ViewHolder(itemView) {
    // position is only used to tag content descriptions. It is the adapter position at bind time.
    fun bind(
        data: MomentAlbumEntity,
        position: Int,
        listener: AlbumAdapter.OnAlbumClickListener
    ) {
        setDescriptions(position)
        // The lambda captures this album's id. A later bind replaces the listener, so a recycled
        // row never reports the old album.
        itemView.setOnClickListener { listener.onItemClick(data.id) }
        // Each slot takes the thumbnail at its own index; with no thumbnails every slot gets the
        // placeholder, so a recycled row drops the previous album's covers.
        if (!data.thumbnail.isNullOrEmpty()) {
            loadAlbumCover(data.thumbnail, 0, itemView.iv_album_first)
            loadAlbumCover(data.thumbnail, 1, itemView.iv_album_second)
            loadAlbumCover(data.thumbnail, 2, itemView.iv_album_third)
        } else {
            listOf(itemView.iv_album_first, itemView.iv_album_second, itemView.iv_album_third).forEach { loadAlbumCover(emptyList(), 0, it) }
        }
        itemView.tv_album_title?.text = data.title
    }

    private fun setDescriptions(position: Int) {
        // Each description gets the row position as a suffix, so views in different rows can be
        // told apart, for example "iv_album_first_3" in row 3.
        itemView.contentDescription = "item_moment_album_$position"
        itemView.iv_album_first?.contentDescription = "iv_album_first_$position"
        itemView.iv_album_second?.contentDescription = "iv_album_second_$position"
        itemView.iv_album_third?.contentDescription = "iv_album_third_$position"
        itemView.tv_album_title?.contentDescription = "tv_album_title_$position"
    }

    // position here is an index into thumbnails, not the row position.
    private fun loadAlbumCover(
        thumbnails: List<String>,
        position: Int,
        imageView: ImageView
    ) {
        // An index past the end of the list becomes an empty string. With two thumbnails, the
        // third slot is still loaded, with the empty path and the placeholder resource.
        ImageLoader.loadImageWithPlaceholder(
            imageView.context,
            thumbnails.getOrNull(position) ?: "",
            imageView,
            R.drawable.img_placeholder
        )
    }
}
