/*
 * Fills one album card from a CityAlbumEntity. bind first tags the card and its child views with
 * position-based content descriptions, then wires the click to report the album id. It then loads
 * up to three thumbnail URLs into three image views with a rounded placeholder and sets the title
 * text. Child views are looked up by id on each bind rather than cached in the holder.
 */
package app.album

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.model.CityAlbumEntity
import app.widget.styles.ViewIds
import com.veldatix.android.R
import com.veldatix.android.presentation.util.ImageLoader
import com.veldatix.android.presentation.widget.RatioImageView

class AlbumViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun bind(
        data: CityAlbumEntity,
        position: Int,
        listener: AlbumListAdapter.OnAlbumClickListener
    ) {
        setDescriptions(position)
        // The lambda captures data.id from this bind, and a later bind of the same holder replaces
        // the listener, so a click reports the album last bound here.
        itemView.setOnClickListener {
            listener.onAlbumClick(data.id)
        }

        // A null or empty thumbnail list is treated as empty, so all three image views are reset.
        // A list shorter than three passes an empty string for each missing index.
        data.thumbnail.orEmpty().let { urls->
            ImageLoader.loadImageWithPlaceholder(
                itemView.context,
                urls.getOrNull(0) ?: "",
                itemView.findViewById(ViewIds.albumFirstImage),
                R.drawable.bg_rounded_top_corners
            )

            ImageLoader.loadImageWithPlaceholder(
                itemView.context,
                urls.getOrNull(1) ?: "",
                itemView.findViewById(ViewIds.albumSecondImage),
                R.drawable.bg_rounded_top_corners
            )
            ImageLoader.loadImageWithPlaceholder(
                itemView.context,
                urls.getOrNull(2) ?: "",
                itemView.findViewById(ViewIds.albumThirdImage),
                R.drawable.bg_rounded_top_corners
            )
        }
        itemView.findViewById<TextView>(ViewIds.albumTitle)?.text = data.title
    }

    /**
     * Each description ends with the adapter position, so position 3 gives "iv_album_first_3".
     * Views missing from the layout are skipped by the safe calls.
     */
    private fun setDescriptions(position: Int) {
        itemView.contentDescription = "item_city_album_$position"
        itemView.findViewById<RatioImageView>(ViewIds.albumFirstImage)?.contentDescription = "iv_album_first_$position"
        itemView.findViewById<RatioImageView>(ViewIds.albumSecondImage)?.contentDescription = "iv_album_second_$position"
        itemView.findViewById<RatioImageView>(ViewIds.albumThirdImage)?.contentDescription = "iv_album_third_$position"
        itemView.findViewById<TextView>(ViewIds.albumTitle)?.contentDescription = "tv_album_title_$position"

    }
}
