/*
 * Binds one escape request order row, showing its completion state as a left icon, its name and
 * its price.
 */
package app.fee

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.veldatix.android.R
import com.veldatix.commonlibrary.utils.StringUtils
import app.model.EscapeRequestOrdersEntity
import app.widget.styles.ViewIds

class FeeItemViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {

    fun bind(data: EscapeRequestOrdersEntity) {
        // The status is matched case-insensitively. Both branches set the icon, so a reused row
        // never shows the previous row's state.
        if (data.status.equals("completed", ignoreCase = true)) {
            itemView.findViewById<TextView>(ViewIds.feeNameText)
                ?.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_aditional_detail_check_on, 0, 0, 0)
        } else {
            itemView.findViewById<TextView>(ViewIds.feeNameText)
                ?.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_aditional_detail_check_off, 0, 0, 0)
        }

        itemView.findViewById<TextView>(ViewIds.feeNameText)?.text = data.name
        // The currency is fixed to USD for every order.
        itemView.findViewById<TextView>(ViewIds.feePriceText)?.text = StringUtils.toCurrency3LetterFormat("USD", data.price)
    }
}
