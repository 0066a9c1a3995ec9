/*
 * Fills one credit row with its date, name and a colored, signed amount. bind parses the createdAt
 * string with the yyyy-MM-dd pattern and reformats it. It then picks an amount text and a color
 * that setAmountColor applies to the value text, the color strip view and the label.
 */
package app.credit

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.veldatix.android.R
import com.veldatix.commonlibrary.utils.DateUtils
import com.veldatix.commonlibrary.utils.StringUtils
import app.model.CreditEntity
import app.widget.styles.ViewIds
import kotlin.math.abs

class CreditViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun bind(creditDetail: CreditEntity) {
        val transactionDate = DateUtils.getDateFromString("yyyy-MM-dd", creditDetail.createdAt)
        val value = creditDetail.value
        val isPending = creditDetail.isPending

        itemView.findViewById<TextView>(ViewIds.tvCreditDate)?.apply {
            text = DateUtils.getDateMonthYear(itemView.context, transactionDate)
        }

        itemView.findViewById<TextView>(ViewIds.tvCreditName)?.apply {
            text = creditDetail.name
        }

        // Every amount is formatted with the USD code, whatever the entity holds.
        val usdDefaultCurrencyCode = "USD"
        // Pending credits show the unsigned formatted value in grey. Settled credits get a sign: a
        // value of 0 or more shows + in green, and -12 shows - with the formatted 12 in red,
        // because abs drops the minus before formatting.
        if (isPending) {
            setAmountColor(
                StringUtils.toCurrency3LetterFormat(usdDefaultCurrencyCode, value),
                R.color.value_grey
            )
        } else {
            if (value >= 0) {
                setAmountColor(
                    "+ ${StringUtils.toCurrency3LetterFormat(usdDefaultCurrencyCode, value)}",
                    R.color.value_green
                )
            } else {
                setAmountColor(
                    "- ${StringUtils.toCurrency3LetterFormat(usdDefaultCurrencyCode, abs(value))}",
                    R.color.value_red
                )
            }
        }
    }

    private fun setAmountColor(value: String, resId: Int) {
        itemView.findViewById<TextView>(ViewIds.tvCreditValue)?.apply {
            setTextColor(ContextCompat.getColor(itemView.context, resId))
        }
        itemView.findViewById<View>(ViewIds.viewCreditColor)?.apply {
            setBackgroundColor(ContextCompat.getColor(itemView.context, resId))
        }
        itemView.findViewById<TextView>(ViewIds.tvCreditValue)?.apply {
            text = value
        }
    }
}
