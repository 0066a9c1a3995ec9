/*
 * Feeds MomentShotEntity items into a RecyclerView through ListAdapter, which diffs each submitted
 * list with DiffCallback so only rows whose id or content changed are rebound. Each row is
 * inflated from item_moment_shot and filled by MomentShotViewHolder, which receives the click
 * listener given to the constructor.
 */
package com.veldatix.android.presentation.ui.components.detail.momentshot

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.model.MomentShotEntity
import com.veldatix.android.R

class MomentShotAdapter(private val mListener: MomentShotViewHolder.OnItemClickListener) : ListAdapter<MomentShotEntity, MomentShotViewHolder>(
    DiffCallback()
) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MomentShotViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_moment_shot, parent, false)
        return MomentShotViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: MomentShotViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, this.mListener)
    }

    class DiffCallback : DiffUtil.ItemCallback<MomentShotEntity>() {
        override fun areItemsTheSame(
            oldItem: MomentShotEntity, newItem: MomentShotEntity
        ): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: MomentShotEntity, newItem: MomentShotEntity
        ): Boolean {
            return oldItem == newItem
        }

    }
}
