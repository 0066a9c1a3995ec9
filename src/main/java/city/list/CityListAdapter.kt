/*
 * Shows a list of CityEntity rows in a RecyclerView: setCities swaps the backing list and redraws
 * every row, onCreateViewHolder inflates a CityViewHolder, and onBindViewHolder hands it the city
 * at that position plus the current click listener.
 */
package city.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.model.CityEntity
import com.veldatix.android.R

class CityListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var cities: List<CityEntity> = ArrayList()
    private var listener: CityViewHolder.OnCityClickListener? = null
    
    init {
        // This is called in init, before any observer is attached, as RecyclerView requires. The
        // ids from getItemId must then be unique within the list.
        setHasStableIds(true)
    }

    fun setCities(data: List<CityEntity>) {
        this.cities = data
        notifyDataSetChanged()
    }

    /**
     * Holders that are already bound keep the listener they were bound with until they are
     * rebound.
     */
    fun setOnCityClickListener(mOnCityClickListener: CityViewHolder.OnCityClickListener) {
        this.listener = mOnCityClickListener
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val city = cities[position]
        (holder as CityViewHolder).bind(city, listener)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_city_list, parent, false)
        return CityViewHolder(view)
    }

    override fun getItemCount() = cities.size

    override fun getItemId(position: Int) = cities[position].id.toLong()
}
