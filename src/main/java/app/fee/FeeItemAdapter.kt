/*
 * Shows escape request orders as item_additional_fee rows, one per entity. FeeItemViewHolder binds
 * each row.
 */
package app.fee

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.veldatix.android.R
import app.model.EscapeRequestOrdersEntity

class FeeItemAdapter(
    additional: List<EscapeRequestOrdersEntity>
): RecyclerView.Adapter<FeeItemViewHolder>() {

    private var items: List<EscapeRequestOrdersEntity> = mutableListOf()

    init {
        setItems(additional)
    }

    override fun onBindViewHolder(holder: FeeItemViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeeItemViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context).inflate(
            R.layout.item_additional_fee,
            parent, false)
        return FeeItemViewHolder(layoutInflater)
    }

    /**
     * The caller's list is kept as given rather than copied. Each call redraws every row, because
     * notifyDataSetChanged carries no diff.
     */
    fun setItems(additional: List<EscapeRequestOrdersEntity>) {
        items = additional
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size
}
