/*
 * Shows print orders in a RecyclerView: the list and the click listener are held here and handed
 * to each `PrintOrderViewHolder` on bind.
 */
package printorders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.model.PrintOrderEntity
import com.veldatix.android.R
import java.util.ArrayList

class PrintOrderAdapter : RecyclerView.Adapter<PrintOrderViewHolder>() {
  private var printOrders: List<PrintOrderEntity> = ArrayList()
  private var listener: PrintOrderViewHolder.OnPrintOrderClickListener? = null

  override fun onBindViewHolder(
      holder: PrintOrderViewHolder,
      position: Int
  ) {
    // The listener is read at bind time, so setting it after rows are bound reaches only rows
    // bound later.
    holder.bind(printOrders[position], listener)
  }

  override fun getItemCount(): Int = printOrders.size

  override fun onCreateViewHolder(
      parent: ViewGroup,
      viewType: Int
  ): PrintOrderViewHolder {
    return PrintOrderViewHolder(
        LayoutInflater.from(parent.context).inflate(
            R.layout.item_print_history,
            parent, false
        )
    )
  }

  fun setOnPrintOrderClickListener(mListener: PrintOrderViewHolder.OnPrintOrderClickListener) {
    listener = mListener
  }

  fun setPrintOrders(mList: List<PrintOrderEntity>) {
    // The list reference is kept as given, not copied, and a full refresh rebinds every visible
    // row.
    printOrders = mList
    notifyDataSetChanged()
  }
}
