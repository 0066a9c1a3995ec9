/*
 * Shows the fee details of several additional orders as one flat list of item_additional_fee rows.
 * setItems joins every order's additionalOrderDetail in order, and FeeGroupViewHolder binds each
 * row.
 */
package app.fee

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.veldatix.android.R
import app.model.AdditionalOrderDetailEntity
import app.model.AdditionalOrderEntity

class FeeGroupAdapter(additional: List<AdditionalOrderEntity>):
    RecyclerView.Adapter<FeeGroupViewHolder>() {

    private var items = mutableListOf<AdditionalOrderDetailEntity>()

    /**
     * Property initializers and init blocks run in textual order. If this block came before items,
     * the empty initializer would run afterwards and wipe the list.
     */
    init {
        setItems(additional)
    }
    override fun onBindViewHolder(holder: FeeGroupViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeeGroupViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context).inflate(R.layout.item_additional_fee,
            parent, false)
        return FeeGroupViewHolder(layoutInflater)
    }

    /**
     * Orders with 2 and 3 details give 5 rows, and the first order fills positions 0 and 1. An
     * empty input gives no rows.
     */
    fun setItems(additional: List<AdditionalOrderEntity>) {
        val array = mutableListOf<AdditionalOrderDetailEntity>()

        for(addition in additional) {
            array.addAll(addition.additionalOrderDetail)
        }

        items = array
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size
}
