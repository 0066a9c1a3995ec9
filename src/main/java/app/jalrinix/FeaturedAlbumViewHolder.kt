/*
 * Fills one featured-album card from a FeaturedAlbumEntity: title, photo count, testimony and a
 * cover image with a placeholder. Each view is looked up by id on every bind. Content descriptions
 * carry the adapter position, so each card and its children get distinct labels. A click reports
 * the holder's position together with the bound entity.
 */
package app.jalrinix

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.model.FeaturedAlbumEntity
import app.widget.styles.ViewIds
import com.veldatix.android.R
import com.veldatix.android.presentation.util.ImageLoader
import com.veldatix.android.presentation.widget.RatioImageView

class FeaturedAlbumViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun bind(data: FeaturedAlbumEntity, listener: OnAlbumClickListener) {
        applyContentDescriptions()
        itemView.findViewById<TextView>(ViewIds.textJalriNixTitle).text = data.title
        // The count is shown as its plain decimal string; for example, 12 becomes "12".
        itemView.findViewById<TextView>(ViewIds.textJalriNixPhotos).text = data.numberOfPhotos.toString()
        itemView.findViewById<TextView>(ViewIds.textJalriNixTestimony).text = data.testimony
        ImageLoader.loadImageWithPlaceholder(
            itemView.context,
            data.thumbnail,
            itemView.findViewById<RatioImageView>(ViewIds.imageJalriNixCover),
            R.drawable.placeholder_image
        )

        itemView.setOnClickListener{handleItemClick(listener, this, data, it)}
    }

    private fun applyContentDescriptions() {
        // Labels use adapterPosition at bind time; for example, position 3 gives
        // "item_featured_album_3" and "tv_featured_album_title_3".
        itemView.contentDescription = "item_featured_album_$adapterPosition"
        itemView.findViewById<TextView>(ViewIds.textJalriNixTitle).contentDescription =
            "tv_featured_album_title_$adapterPosition"
        itemView.findViewById<RatioImageView>(ViewIds.imageJalriNixCover).contentDescription =
            "iv_featured_album_cover_$adapterPosition"
        itemView.findViewById<TextView>(ViewIds.textJalriNixPhotos).contentDescription =
            "tv_featured_album_photos_$adapterPosition"
        itemView.findViewById<TextView>(ViewIds.textJalriNixTestimony).contentDescription =
            "tv_featured_album_testimony_$adapterPosition"
        // This view only receives a description; bind never sets its text.
        itemView.findViewById<TextView>(ViewIds.textJalriNixViewPhoto).contentDescription =
            "tv_featured_album_view_photo_$adapterPosition"
    }


    interface OnAlbumClickListener {
        fun onAlbumClick2(position: Int, model: FeaturedAlbumEntity)
    }

    companion object {
        private fun handleItemClick(
            listener: OnAlbumClickListener,
            holder: FeaturedAlbumViewHolder,
            data: FeaturedAlbumEntity,
            realCard: View
        ) {
            // The position is read when the click happens, so it reflects moves since binding;
            // RecyclerView gives NO_POSITION (-1) when the holder has no adapter position.
            listener.onAlbumClick2(holder.adapterPosition, data)
        }
    }
}
