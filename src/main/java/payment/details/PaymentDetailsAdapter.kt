/*
 * Shows a list of payment lines with a single row layout; each row is inflated from
 * item_payment_details and bound through PaymentDetailViewHolder.
 */
package payment.details

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.veldatix.android.R
import app.payment.model.TitledAmount

class PaymentDetailsAdapter : RecyclerView.Adapter<PaymentDetailViewHolder>() {
    var items = listOf<TitledAmount>()
    override fun onBindViewHolder(
        holder: PaymentDetailViewHolder,
        position: Int
    ) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PaymentDetailViewHolder {
        return PaymentDetailViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_payment_details,
                parent, false
            )
        )
    }

    fun submitList(list: List<TitledAmount>) {
        // notifyDataSetChanged redraws every row without diffing; assigning items directly skips
        // this notification.
        items = list
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size
}
