/*
 * Binds one CityEntity into a list row. It sets content descriptions keyed by position, fills in
 * the name and country text, loads the cover image with a placeholder, and forwards row clicks to
 * the listener it was given.
 */
package city.list

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.model.CityEntity
import app.widget.styles.ViewIds
import com.veldatix.android.R
import com.veldatix.android.presentation.util.ImageLoader
import com.veldatix.android.presentation.widget.RatioImageView

class CityViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun bind(
        city: CityEntity,
        listener: OnCityClickListener?
    ) {
        applyContentDescriptions()

        itemView.findViewById<TextView>(ViewIds.tvCityTitle)?.text = city.name
        itemView.findViewById<TextView>(ViewIds.tvCountry)?.text = city.countryName

        ImageLoader.loadBitmap(
            itemView.context,
            city.cover,
            itemView.findViewById<RatioImageView>(ViewIds.ivCityCover),
            R.drawable.placeholder_image,
            true,
            null
        )
        // The city is captured at bind time, but adapterPosition is read when the click happens,
        // so it reflects the row's current position.
        itemView.setOnClickListener { listener?.onCityClick(this.adapterPosition, city) }
    }

    /**
     * Tags each view with its position at bind time. For example, position 4 gives item_moment_4
     * and tv_city_item_title_4.
     */
    private fun applyContentDescriptions() {
        itemView.contentDescription = "item_moment_${this.adapterPosition}"
        itemView.findViewById<TextView>(ViewIds.tvCityTitle).contentDescription =
            "tv_city_item_title_${this.adapterPosition}"

        itemView.findViewById<TextView>(ViewIds.tvCountry).contentDescription =
            "tv_city_item_country_${this.adapterPosition}"

        itemView.findViewById<RatioImageView>(ViewIds.ivCityCover).contentDescription =
            "iv_city_item_cover_${this.adapterPosition}"
    }

    interface OnCityClickListener {
        fun onCityClick(position: Int, city: CityEntity)
    }
}
