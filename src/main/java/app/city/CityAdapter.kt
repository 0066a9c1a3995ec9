/*
 * Shows nearby cities in a RecyclerView, one item_city_list_popular row per CityNearbyEntity.
 * ListAdapter diffs each submitted list against the previous one with CityDiffCallback and updates
 * only the rows that differ. Each row gets its item and the shared listener through
 * CityViewHolder.bind.
 */
package app.city

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.veldatix.android.R
import app.model.CityNearbyEntity

class CityAdapter (
        private val listener: CityViewHolder.CityClickListener
): ListAdapter<CityNearbyEntity, CityViewHolder>(CityDiffCallback()) {

    override fun onBindViewHolder(holder: CityViewHolder, position: Int) {
        with(getItem(position)) {
            holder.bind(this, listener)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CityViewHolder {
        val layout = LayoutInflater.from(parent.context).inflate(R.layout.item_city_list_popular, parent, false)
        return CityViewHolder(layout)
    }

    class CityDiffCallback : DiffUtil.ItemCallback<CityNearbyEntity>() {
        override fun areContentsTheSame(oldItem: CityNearbyEntity, newItem: CityNearbyEntity): Boolean {
            return oldItem == newItem
        }

        /**
         * Both checks use equals, so a city whose fields change counts as a different item and is
         * removed and inserted rather than rebound.
         */
        override fun areItemsTheSame(oldItem: CityNearbyEntity, newItem: CityNearbyEntity): Boolean {
            return oldItem == newItem
        }
    }

}
