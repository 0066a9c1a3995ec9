/*
 * Binds one additional-order detail row, showing its completion state as a left icon, its name and
 * its price.
 */
package app.fee

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.veldatix.android.R
import com.veldatix.commonlibrary.utils.StringUtils
import app.model.AdditionalOrderDetailEntity
import app.widget.styles.ViewIds

class FeeGroupViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {

    fun bind(data: AdditionalOrderDetailEntity) {
        // The status is matched case-insensitively, so "Completed" also gets the on icon. Both
        // branches set an icon, so a reused row never keeps the previous row's icon.
        if (data.status.equals("completed", ignoreCase = true)) {
            itemView.findViewById<TextView>(ViewIds.feeNameText)
                ?.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_aditional_detail_check_on, 0, 0, 0)
        } else {
            itemView.findViewById<TextView>(ViewIds.feeNameText)
                ?.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_aditional_detail_check_off, 0, 0, 0)
        }

        itemView.findViewById<TextView>(ViewIds.feeNameText)?.text = data.name
        // The price is always formatted as USD, whatever the order.
        itemView.findViewById<TextView>(ViewIds.feePriceText)?.text = StringUtils.toCurrency3LetterFormat("USD", data.price)
    }
}
