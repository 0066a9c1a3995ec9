/*
 * Fills one featured-destination row with city name, country name, price text and cover image, and
 * reports a tap on the row.
 */
package destinations

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.model.FeaturedDestinationEntity
import com.veldatix.android.R
import com.veldatix.android.presentation.util.ImageLoader

class FeaturedDestinationViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun bind(data: FeaturedDestinationEntity, listener: Listener) {
        itemView.findViewById<TextView>(R.id.tvCityName).text = data.cityName
        itemView.findViewById<TextView>(R.id.tvCountryName).text = data.countryName
        itemView.findViewById<TextView>(R.id.tvPrice).text = data.formattedPrice
        ImageLoader.loadImageWithPlaceholder(
            itemView.context,
            data.cover,
            itemView.findViewById<ImageView>(R.id.ivCityCover),
            R.drawable.placeholder_image
        )
        // adapterPosition is read when the tap happens, not at bind time, so it reflects moves
        // since; it is RecyclerView.NO_POSITION (-1) if the row was removed meanwhile.
        itemView.setOnClickListener { listener.onCityClick(adapterPosition, data) }
    }

    interface Listener {
        fun onCityClick(position: Int, city: FeaturedDestinationEntity)
    }
}
