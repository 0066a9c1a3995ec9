/*
 * Shows promotion banners in a RecyclerView, inflating one item layout per row and giving each
 * PromoViewHolder its entity and the current click listener. DiffUtil matches rows across
 * submitted lists by id and decides whether a matched row needs rebinding by comparing the
 * entities with equals.
 */
package promo

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.model.PromotionEntity
import com.veldatix.android.R

class PromoBannerAdapter:ListAdapter<PromotionEntity, PromoViewHolder>(PromoDiffCallback()) {

    @JvmField
    var listener: PromoClickListener? = null

    override fun onBindViewHolder(holder: PromoViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, listener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PromoViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.new_item_promo, parent, false)
        return PromoViewHolder(view)
    }

    fun setListener(listener: PromoClickListener) {
        this.listener = listener
    }

    interface PromoClickListener {
        fun onPromoClick(promotion: PromotionEntity)
    }

    class PromoDiffCallback : DiffUtil.ItemCallback<PromotionEntity>() {
        override fun areItemsTheSame(
            oldItem: PromotionEntity,
            newItem: PromotionEntity
        ): Boolean {
            // Same id means the same row, even if other fields changed.
            return newItem.id == oldItem.id
        }

        override fun areContentsTheSame(
            oldItem: PromotionEntity,
            newItem: PromotionEntity
        ): Boolean {
            return newItem == oldItem
        }
    }
}
