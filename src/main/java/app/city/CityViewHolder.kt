/*
 * Fills a city row with its names and its cover image, loaded through ImageLoader with a
 * placeholder, and attaches a click handler. bindDescriptions tags the row and its text views with
 * content descriptions that carry the row's position.
 */
package app.city

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.veldatix.android.R
import com.veldatix.android.presentation.util.ImageLoader
import com.veldatix.android.presentation.widget.RatioImageView
import app.model.CityNearbyEntity
import app.widget.styles.ViewIds

class CityViewHolder (itemView: View): RecyclerView.ViewHolder(itemView){

    fun bind(city: CityNearbyEntity, listener: CityClickListener?) {
        with(itemView) {
            bindDescriptions()
            findViewById<TextView>(ViewIds.cityNameText)?.text = city.name
            findViewById<TextView>(ViewIds.countryNameText)?.text = city.countryName
            findViewById<RatioImageView>(ViewIds.cityImage).also { iv ->
                ImageLoader.loadBitmap(
                    context,
                    city.cover,
                    iv,
                    R.drawable.placeholder_image,
                    true,
                    null
                )
            }
            setOnClickListener {
                // adapterPosition is read at tap time rather than bind time, so it reflects the
                // row's current place. It can be RecyclerView.NO_POSITION (-1) while the row is
                // being removed.
                listener?.onItemClick(adapterPosition, city)
            }
        }
    }

    fun bindDescriptions(){
        // The position is captured when the row is bound, so row 2 gets item_city_nearby_2. The
        // descriptions change only on the next bind.
        val position=adapterPosition
        itemView.contentDescription="item_city_nearby_"+position
        itemView.findViewById<TextView>(ViewIds.cityNameText)?.contentDescription="tv_city_nearby_"+position
        itemView.findViewById<TextView>(ViewIds.countryNameText)?.contentDescription="tv_country_nearby_"+position
    }

    interface CityClickListener {
        fun onItemClick(position: Int, city: CityNearbyEntity)
    }
}
