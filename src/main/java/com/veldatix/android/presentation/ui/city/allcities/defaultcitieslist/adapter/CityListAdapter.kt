/*
 * Feeds a paged list of CityFilterEntity items into a RecyclerView, with an optional status row as
 * the last item. getItemViewType picks a layout id for each position, onCreateViewHolder inflates
 * the holder for that id, and onBindViewHolder passes each city and the stored listener to
 * CityViewHolder. The listener must be set before rows are bound, or their clicks go nowhere.
 */
package com.veldatix.android.presentation.ui.city.allcities.defaultcitieslist.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.veldatix.android.R

import app.model.CityFilterEntity
import paging.NetworkStateAdapter
import paging.NetworkStateViewHolder

class CityListAdapter :
    NetworkStateAdapter<CityFilterEntity, RecyclerView.ViewHolder>(
        CityDiffCallback()
    ) {

    private var listener: OnCityClickListener?= null

    fun setListener(listener: OnCityClickListener) {
        this.listener = listener
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Status rows get no binding here, and a null item leaves the recycled city row showing
        // its previous content.
        when (getItemViewType(position)) {
            R.layout.item_default_city_list -> {
                val city = getItem(position)
                city?.run {
                    (holder as CityViewHolder).bind(city, listener)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            R.layout.item_default_city_list -> CityViewHolder.create(
                parent
            )
            R.layout.network_state_item -> NetworkStateViewHolder.create(
                parent
            )
            else -> throw  IllegalArgumentException("unknown view type")
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Layout ids double as view types. With a status row and itemCount 11, position 10 gets
        // the status layout and positions 0 to 9 get the city layout.
        return if (hasNetworkState() && position == itemCount - 1) {
            R.layout.network_state_item
        } else {
            R.layout.item_default_city_list
        }
    }

    class CityDiffCallback : DiffUtil.ItemCallback<CityFilterEntity>() {
        /**
         * Rows match by id, so a city whose other fields change is redrawn in place rather than
         * removed and reinserted.
         */
        override fun areItemsTheSame(
            oldItem: CityFilterEntity,
            newItem: CityFilterEntity
        ): Boolean =
            oldItem.id == newItem.id

        override fun areContentsTheSame(
            oldItem: CityFilterEntity,
            newItem: CityFilterEntity
        ): Boolean =
            oldItem == newItem
    }


    interface OnCityClickListener {
        fun onClick(city: CityFilterEntity)
    }
}
