/*
 * Shows promo banners through ListAdapter, which diffs each submitted list with PromoDiffCallback.
 * The click listener lives in a field and is handed to each holder at bind time, so
 * setItemClickListener reaches only rows bound after the call.
 */
package app.promo

import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import app.portfolio.PromoBannerViewState

class PromoBannerAdapter : ListAdapter<PromoBannerViewState, PromoBannerViewHolder>(PromoDiffCallback()) {

    private var itemClickListener: ((String) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PromoBannerViewHolder =
        PromoBannerViewHolder.create(parent)

    override fun onBindViewHolder(holder: PromoBannerViewHolder, position: Int) {
        holder.bind(getItem(position), itemClickListener)
    }

    fun setItemClickListener(listener: ((String) -> Unit)?) {
        itemClickListener = listener
    }


    class PromoDiffCallback : DiffUtil.ItemCallback<PromoBannerViewState>() {
        /**
         * Compares references, so an equal banner built as a new object counts as a different
         * item.
         */
        override fun areItemsTheSame(oldItem: PromoBannerViewState, newItem: PromoBannerViewState) = oldItem === newItem
        /**
         * Equality here is the data-class equals of PromoBannerViewState.
         */
        override fun areContentsTheSame(oldItem: PromoBannerViewState, newItem: PromoBannerViewState) = oldItem == newItem
    }
}
