/*
 * Lists product offers through ListAdapter, which diffs each submitted list. Each row inflates
 * item_product_offer and is bound by ProductOfferViewHolder with the adapter's listener.
 */
package productoffers

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.model.ProductOfferEntity
import com.veldatix.android.R

class ProductOffersAdapter(private val listener: ProductOfferViewHolder.Listener) :
    ListAdapter<ProductOfferEntity, ProductOfferViewHolder>(DiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductOfferViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_product_offer, parent, false)
        return ProductOfferViewHolder(view)
    }

    override fun onBindViewHolder(holder: ProductOfferViewHolder, position: Int) {
        holder.bind(getItem(position), listener)
    }

    class DiffCallback : DiffUtil.ItemCallback<ProductOfferEntity>() {
        /**
         * Offers are matched by actionUrl, so two offers sharing a url count as one item, and an
         * offer whose url changes is removed and added again rather than rebound.
         */
        override fun areItemsTheSame(oldItem: ProductOfferEntity, newItem: ProductOfferEntity) =
            oldItem.actionUrl == newItem.actionUrl

        override fun areContentsTheSame(oldItem: ProductOfferEntity, newItem: ProductOfferEntity) =
            oldItem == newItem
    }
}
