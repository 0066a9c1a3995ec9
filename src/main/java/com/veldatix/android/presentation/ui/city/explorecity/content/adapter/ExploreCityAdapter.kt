/*
 * Feeds a RecyclerView with city entries and, when footerVisible is on, one extra footer row at
 * the end. setItems copies the list and appends a blank CityFilterEntity as the footer's slot.
 * getItemViewType maps that last slot to type 1, and onCreateViewHolder and onBindViewHolder turn
 * types 0 and 1 into city and footer holders. Clicks go back through ExploreCityListener.
 */
package com.veldatix.android.presentation.ui.city.explorecity.content.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.veldatix.android.R
import app.model.CityFilterEntity

class ExploreCityAdapter(
    private val listener: ExploreCityListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var items = ArrayList<CityFilterEntity>()

    /**
     * Set this before setItems, because it decides whether the placeholder is appended and how
     * getItemViewType reads the last position.
     */
    var footerVisible: Boolean = false

    fun setItems(data: List<CityFilterEntity>) {
        items.clear()
        items.addAll(data)
        if (footerVisible) {
            // placeholder entry for the footer row
            items.add(CityFilterEntity())
        }
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        // Example: three cities with the footer on give four items, so position 3 is type 1 and
        // positions 0 to 2 are type 0.
        return if (footerVisible && position == items.size - 1) {
            1
        } else {
            0
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ExploreCityListViewHolder) {
            holder.bindData(items[position], listener, footerVisible)
        } else if (holder is ExploreCityFooterViewHolder) {
            holder.bind(listener)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 0) {
            ExploreCityListViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.explore_city_item, parent, false)
            )
        } else {
            ExploreCityFooterViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.layout_explore_city_footer, parent, false)
            )
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    interface ExploreCityListener {
        fun onFooterClicked()
        fun onCityClicked(position: Int, data: CityFilterEntity)
    }
}
