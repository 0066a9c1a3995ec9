/*
 * Puts one fee's name and price into a row. The price is always formatted as USD, whatever
 * currency the entity may hold.
 */
package app.feelist

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.model.AdditionalOrderDetailEntity
import com.veldatix.commonlibrary.utils.StringUtils
import kotlinx.android.synthetic.main.item_additional_fee.view.*

class AdditionalFeeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun bind(data: AdditionalOrderDetailEntity) {
        itemView.tv_title?.text = data.name
        itemView.tv_price?.text = StringUtils.toCurrency3LetterFormat("USD", data.price)
    }
}
