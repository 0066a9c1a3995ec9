/*
 * Supplies print type entities to a RecyclerView, one inflated row per entity, and gives each
 * holder its entity and the current listener on bind. The list starts empty, so the count is zero
 * until setPrintTypes replaces the list and redraws every row.
 */
package app.printtype

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.model.PrintTypeEntity
import com.veldatix.android.R

class PrintTypeAdapter : RecyclerView.Adapter<PrintTypeViewHolder>() {
    private var printTypes: List<PrintTypeEntity> = ArrayList()
    private var listener: PrintTypeViewHolder.PrintTypeClickListener? = null

    fun setListener(mListener: PrintTypeViewHolder.PrintTypeClickListener) {
        listener = mListener
    }

    fun setPrintTypes(list: List<PrintTypeEntity>) {
        printTypes = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PrintTypeViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_print_type, parent, false)
        return PrintTypeViewHolder(view)
    }

    override fun onBindViewHolder(holder: PrintTypeViewHolder, position: Int) {
        // The listener is passed on each bind, so rows bound before setListener keep a null
        // listener until rebound.
        holder.bindPrintType(printTypes[position], listener)
    }

    override fun getItemCount(): Int = printTypes.size
}
