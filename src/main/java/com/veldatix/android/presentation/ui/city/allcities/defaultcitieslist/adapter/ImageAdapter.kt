/*
 * Shows a city's thumbnail strings as carousel pages, each bound by CityDetailViewHolder. A tap on
 * any page calls the single no-argument callback given at construction, so the owner of the
 * adapter decides which city the tap refers to.
 */
package com.veldatix.android.presentation.ui.city.allcities.defaultcitieslist.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import com.veldatix.android.R

import app.citydetail.CityDetailViewHolder

class ImageAdapter(private val mListener: () -> Unit) :
    ListAdapter<String, CityDetailViewHolder>(
        ImageDiffCallback()
    ) {

    override fun onBindViewHolder(holder: CityDetailViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item) {
            mListener()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CityDetailViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.item_default_cities_images,
            parent, false
        )
        return CityDetailViewHolder(
            view
        )
    }

    class ImageDiffCallback : DiffUtil.ItemCallback<String>() {
        /**
         * Identity uses ===, so equal strings held in different instances count as different items
         * and are removed and reinserted rather than kept.
         */
        override fun areItemsTheSame(oldItem: String, newItem: String): Boolean {
            return oldItem === newItem
        }

        override fun areContentsTheSame(oldItem: String, newItem: String): Boolean {
            return oldItem == newItem
        }
    }
}
