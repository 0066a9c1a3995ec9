/*
 * A holder for the footer row; bind makes a tap anywhere on the row call onFooterClicked on the
 * given listener.
 */
package com.veldatix.android.presentation.ui.city.explorecity.content.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ExploreCityFooterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    fun bind(listener: ExploreCityAdapter.ExploreCityListener) {
        itemView.setOnClickListener { listener.onFooterClicked() }
    }
}
