/*
 * Lists additional order fees in a RecyclerView. setData replaces the whole list and redraws every
 * row, and each row is bound by AdditionalFeeViewHolder from the adapter's own copy.
 */
package app.feelist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.model.AdditionalOrderDetailEntity
import com.veldatix.android.R

class AdditionalFeeAdapter : RecyclerView.Adapter<AdditionalFeeViewHolder>() {
    private val items = ArrayList<AdditionalOrderDetailEntity>()

    /**
     * Copies the elements, so later changes to the caller's list do not reach the adapter. An
     * empty list clears all rows.
     */
    fun setData(data: List<AdditionalOrderDetailEntity>) {
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AdditionalFeeViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_additional_fee, parent, false)
        return AdditionalFeeViewHolder(itemView)
    }

    override fun onBindViewHolder(holderConfirmation: AdditionalFeeViewHolder, position: Int) {
        // Valid positions are 0 until items.size, because getItemCount returns that size.
        holderConfirmation.bind(items[position])
    }

    override fun getItemCount() = items.size
}
