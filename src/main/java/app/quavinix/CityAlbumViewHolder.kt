/*
 * Binds one city album row: a title, up to three thumbnail images and a click that reports the
 * album to the listener. Each getter looks up its view with findViewById every time it runs, and
 * the content descriptions carry the bound position.
 */
package app.quavinix

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.veldatix.android.presentation.util.ImageLoader
import com.veldatix.android.presentation.widget.RatioImageView
import app.quavinix.CityAlbumAdapter.AlbumClickListener
import app.model.CityAlbumEntity
import app.widget.styles.ViewIds

class CityAlbumViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    fun bind(
        data: CityAlbumEntity,
        position: Int,
        listener: AlbumClickListener
    ) {
        setDescriptions(position)
        // The click passes data.id, not the adapter position, to AlbumClickListener.onItemClick.
        itemView.setOnClickListener { view: View? ->
            notifyClick(
                listener,
                data,
                view
            )
        }
        // Every slot gets an empty URL when no thumbnail exists; with one or two thumbnails the
        // remaining slots get an empty URL.
        if (data.thumbnail?.isNotEmpty() == true) {
            // getOrNull returns null past the end of the list and the elvis turns that into an
            // empty string, so a two-item list loads its two URLs and an empty URL into the third
            // slot.
            ImageLoader.loadImage(
                itemView.context,
                data.thumbnail?.getOrNull(0) ?: "",
                getFirst()
            )
            ImageLoader.loadImage(
                itemView.context,
                data.thumbnail?.getOrNull(1) ?: "",
                getSecond()
            )
            ImageLoader.loadImage(
                itemView.context,
                data.thumbnail?.getOrNull(2) ?: "",
                getThird()
            )
        } else {
            // Reached when thumbnail is null or an empty list.
            listOf(getFirst(), getSecond(), getThird()).forEach { ImageLoader.loadImage(itemView.context, "", it) }
        }
        getTitle()?.text = data.title
    }

    /**
     * For position 4 this sets item_city_album_4, iv_album_first_4, iv_album_second_4,
     * iv_album_third_4 and tv_album_title_4.
     */
    private fun setDescriptions(position: Int) {
        itemView.contentDescription = "item_city_album_$position"
        getFirst()?.contentDescription = "iv_album_first_$position"
        getSecond()?.contentDescription = "iv_album_second_$position"
        getThird()?.contentDescription = "iv_album_third_$position"
        getTitle()?.contentDescription = "tv_album_title_$position"
    }

    private fun getTitle() = itemView.findViewById<TextView>(ViewIds.tvAlbumTitle)
    private fun getFirst() = itemView.findViewById<RatioImageView>(ViewIds.ivAlbumFirst)
    private fun getSecond() = itemView.findViewById<RatioImageView>(ViewIds.ivAlbumSecond)
    private fun getThird() = itemView.findViewById<RatioImageView>(ViewIds.ivAlbumThird)

    companion object {
        private fun notifyClick(
            listener: AlbumClickListener,
            data: CityAlbumEntity,
            @Suppress("UNUSED_PARAMETER") view: View?
        ) {
            listener.onItemClick(data.id)
        }
    }
}
