/*
 * Fills one popular-city row from a FeaturedDestinationEntity. It sets content descriptions, the
 * cover image with a placeholder, and the city and country text. It also adds a click handler that
 * turns the destination into a SearchEntity and passes it to the listener with the adapter's
 * source.
 */
package search.popular

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.model.FeaturedDestinationEntity
import app.model.SearchEntity
import app.widget.styles.ViewIds
import com.veldatix.android.R
import com.veldatix.android.presentation.util.ImageLoader

class PopularCityViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun bind(data: FeaturedDestinationEntity, source: String, listener: PopularCityAdapter.OnPopularCityClickListener?) {
        applyContentDescriptions()

        ImageLoader.loadImageWithPlaceholder(
            itemView.context,
            data.cover,
            itemView.findViewById<ImageView>(ViewIds.ivCityImage),
            R.drawable.placeholder_image
        )
        itemView.findViewById<TextView>(ViewIds.tvCityTitle)?.text = data.cityName
        itemView.findViewById<TextView>(ViewIds.tvCountry)?.text = data.countryName

        // The SearchEntity is built on each click from the data captured at bind, so a rebound
        // holder reports its newest item.
        itemView.setOnClickListener {
            listener?.onPopularCityClick(
                SearchEntity(
                    data.cityId,
                    data.cityName,
                    data.countryName,
                    3,
                    data.citySlug
                ), source
            )
        }
    }

    /**
     * Uses the position at bind time. For example, position 2 gives item_search_2, tv_country_2
     * and tv_city_2. Missing text views are skipped.
     */
    private fun applyContentDescriptions() {
        // set content description on generic component
        val adapterPosition = this.adapterPosition
        itemView.contentDescription = "item_search_$adapterPosition"
        itemView.findViewById<TextView>(ViewIds.tvCountry)?.contentDescription = "tv_country_$adapterPosition"
        itemView.findViewById<TextView>(ViewIds.tvCityTitle)?.contentDescription = "tv_city_$adapterPosition"
    }
}
