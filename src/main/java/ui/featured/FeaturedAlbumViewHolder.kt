/*
 * Binds one featured album row: it sets position-based content descriptions, loads the profile
 * picture with a placeholder, and reports clicks with the current adapter position. The adapter
 * toggles the row's indicator separately after each bind.
 */
package ui.featured

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.model.FeaturedAlbumEntity
import app.widget.styles.ViewIds
import com.veldatix.android.R
import com.veldatix.android.presentation.util.ImageLoader
import com.veldatix.commonlibrary.extensions.gone
import com.veldatix.commonlibrary.extensions.visible

class FeaturedAlbumViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    interface OnAlbumClickListener {
        fun onAlbumClick(position: Int, album: FeaturedAlbumEntity)
    }

    fun bind(data: FeaturedAlbumEntity, listener: OnAlbumClickListener) {
        // Descriptions use the position at bind time, so position 3 gives
        // item_featured_album_client_3.
        setContentDescriptions()
        // Load and display the image using the ImageLoader
        ImageLoader.loadImageWithPlaceholder(
            itemView.context,
            data.profilePicture,
            itemView.findViewById<ImageView>(ViewIds.iv_featured_album_client),
            R.drawable.profile_placeholder
        )

        itemView.setOnClickListener {
            // adapterPosition is read at click time, so it reflects moves since bind, and it can
            // be RecyclerView.NO_POSITION while the row is being removed.
            listener.onAlbumClick(adapterPosition, data)
        }
    }

    fun setContentDescriptions() {
        itemView.contentDescription = "item_featured_album_client_$adapterPosition"
        itemView.findViewById<ImageView>(ViewIds.iv_featured_album_client).contentDescription =
            "iv_featured_album_client_$adapterPosition"
        itemView.findViewById<View>(ViewIds.v_indicator).contentDescription =
            "v_featured_album_client_indicator_${adapterPosition}"
    }

    /**
     * Called on every bind, so a recycled view never keeps another row's indicator state.
     */
    fun setIndicatorVisible(isVisible: Boolean) {
        if (isVisible) {
            itemView.findViewById<View>(ViewIds.v_indicator).visible()
        } else {
            itemView.findViewById<View>(ViewIds.v_indicator).gone()
        }
    }
}
