/*
 * Binds one payment line to a row: the title, the amount formatted as a USD currency string, and
 * content descriptions built from the title. Negative amounts are shown in green; other amounts
 * get back the price colors read when the holder was created.
 */
package payment.details

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.veldatix.android.R
import com.veldatix.android.core.extension.toSnakeCase
import com.veldatix.commonlibrary.utils.StringUtils
import app.payment.model.TitledAmount
import app.widget.styles.ViewIds

class PaymentDetailViewHolder (itemView: View): RecyclerView.ViewHolder(itemView) {

    /**
     * Captured once before any bind, so a recycled row that showed a negative amount can be reset
     * to its original color.
     */
    private val defaultPriceColors = itemView.findViewById<TextView?>(ViewIds.tvPrice)?.textColors

    fun bind(paymentDetail: TitledAmount) {
        applyAccessibilityLabels(paymentDetail.title)
        itemView.findViewById<TextView?>(ViewIds.tvTitle)?.text = paymentDetail.title
        itemView.findViewById<TextView?>(ViewIds.tvPrice)?.text =
            StringUtils.toCurrency3LetterFormat("USD", paymentDetail.amount)

        if (paymentDetail.amount < 0) {
            itemView.findViewById<TextView?>(ViewIds.tvPrice)?.setTextColor(ContextCompat.getColor(itemView.context, R.color.value_green))
        } else {
            defaultPriceColors?.let { itemView.findViewById<TextView?>(ViewIds.tvPrice)?.setTextColor(it) }
        }
    }

    fun applyAccessibilityLabels(payment: String) {
        // Percent signs are removed before snake-casing, and the title and price views share the
        // same suffix, as in tv_title_x and tv_price_x.
        val cleanedLabel = payment.replace("%", "").toSnakeCase()

        itemView.findViewById<TextView?>(ViewIds.tvTitle)?.contentDescription =
            "tv_title_$cleanedLabel"
        itemView.findViewById<TextView?>(ViewIds.tvPrice)?.contentDescription =
            "tv_price_$cleanedLabel"
    }
}
