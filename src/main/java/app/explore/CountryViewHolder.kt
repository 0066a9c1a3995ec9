/*
 * Binds one country row: bind reports the row's slug and name to the listener on click, loads the
 * thumbnail with a placeholder, sets the name text, and first tags the row's views with
 * position-based content descriptions through setContentDescriptions.
 */
package app.explore

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.model.CountryEntity
import app.widget.styles.ViewIds
import com.veldatix.android.R
import com.veldatix.android.presentation.util.ImageLoader

class CountryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    fun bind(data: CountryEntity, position: Int, listener: MomentExploreAdapter.CountryClickListener) {
        // The tags embed the adapter position, so a recycled holder gets new tags on each bind;
        // position 3 gives "item_explore_country_3".
        setContentDescriptions(position)

        // The listener is replaced on every bind, so a recycled holder always reports the entity
        // it currently shows.
        itemView.setOnClickListener {
            listener.onCountryClick(data.slug, data.name)
        }

        ImageLoader.loadImageWithPlaceholder(
            itemView.context,
            data.thumbnail,
            itemView.findViewById<ImageView>(ViewIds.countryThumbnail),
            R.drawable.placeholder_image
        )

        // With the safe call, a layout lacking this id leaves the name unset.
        itemView.findViewById<TextView>(ViewIds.countryName)?.text = data.name
    }

    fun setContentDescriptions(position: Int) {
        itemView.contentDescription = "item_explore_country_${position}"
        itemView.findViewById<ImageView>(ViewIds.countryThumbnail)?.contentDescription = "iv_explore_country_thumbnail_${position}"
        itemView.findViewById<TextView>(ViewIds.countryName)?.contentDescription = "tv_explore_country_name_${position}"
    }

}
