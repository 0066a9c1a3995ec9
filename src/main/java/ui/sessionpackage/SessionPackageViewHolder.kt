/*
 * Fills one session package row from a SessionPackageEntity and forwards select and tax-info taps
 * to a SessionPackageListener. bind first tags the views with position-based descriptions, then
 * sets the title, duration, photo counts, price, struck price, best-value marks, tax icon and
 * approximate local price. The price color is set in a fixed order: teal, then red when
 * discounted, then yellow when best value, so the last rule that applies wins. Each view is looked
 * up by id on every bind.
 */
package ui.sessionpackage

import android.graphics.Paint
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.veldatix.android.R
import app.model.SessionPackageEntity
import app.widget.styles.ViewIds
import com.veldatix.commonlibrary.extensions.gone
import com.veldatix.commonlibrary.extensions.visible
import com.veldatix.commonlibrary.utils.StringUtils
import pricing.PriceRounding

class SessionPackageViewHolder(
    itemView: View,
) : RecyclerView.ViewHolder(itemView) {

    fun bind(
        data: SessionPackageEntity, listener: SessionPackageListener
    ) {
        // Tags are rebuilt on every bind because a recycled holder can move to another position.
        setTestTags(bindingAdapterPosition)

        itemView.findViewById<TextView>(ViewIds.tv_package_title)?.text = data.name
        // hour
        if (data.hourDuration == 1)
            // Only exactly 1 takes the singular format; any other value, including 0, takes the
            // plural one.
            itemView.findViewById<TextView>(ViewIds.tv_hour_duration)?.text = itemView.context.getString(
                R.string.session_package_format_hour_duration,
                data.hourDuration
            )
        else
            itemView.findViewById<TextView>(ViewIds.tv_hour_duration)?.text = itemView.context.getString(
                R.string.session_package_format_hours_duration,
                data.hourDuration
            )

        // edited photos
        itemView.findViewById<TextView>(ViewIds.tv_edited_photos)?.text =
            itemView.context.getString(
                R.string.session_package_format_edited_photos,
                data.editedPhotos
            )

        // downloadable photos
        if (data.downloadablePhotos >= 5000) {
            // At 5000 or more, a fixed label replaces the count; 4999 still shows the number.
            itemView.findViewById<TextView>(ViewIds.tv_downloadable_photos).text =
                itemView.context.getString(R.string.label_all_downloadable_photos)
        } else {
            itemView.findViewById<TextView>(ViewIds.tv_downloadable_photos).text =
                itemView.context.getString(
                    R.string.session_package_format_downloadable_photos,
                    data.downloadablePhotos.toString()
                )
        }

        // price
        itemView.findViewById<TextView>(ViewIds.tv_package_price)?.text = itemView.context.getString(
            R.string.format_currency,
            data.currency,
            PriceRounding.toWholeAmount(data.price)
        )
        // Teal is set first on every bind so a recycled row loses its old red or yellow before the
        // branches below may change it.
        itemView.findViewById<TextView>(ViewIds.tv_package_price)?.setTextColor(
            ContextCompat.getColor(itemView.context, R.color.primary_teal)
        )
        // compare with price
        if (data.priceWithoutFlashDiscount > data.price) {
            // The struck price shows only when the pre-discount price is strictly higher. For
            // example, price 80 with 100 before the discount shows 100 struck through and 80 in
            // red.
            itemView.findViewById<TextView>(ViewIds.tv_package_price_slash)?.let {
                it.visible()
                it.text = itemView.context.getString(
                    R.string.format_currency,
                    data.currency,
                    PriceRounding.toWholeAmount(data.priceWithoutFlashDiscount)
                )
                // ORs in the strike flag so the paint flags already set are kept.
                it.paintFlags = it.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            }

            itemView.findViewById<TextView>(ViewIds.tv_package_price)?.setTextColor(
                ContextCompat.getColor(itemView.context, R.color.price_red)
            )
        } else {
            itemView.findViewById<TextView>(ViewIds.tv_package_price_slash)?.gone()
        }

        // best value
        if (data.isBestValue) {
            itemView.findViewById<View>(ViewIds.v_best_value_line)?.visible()

            itemView.findViewById<TextView>(ViewIds.tag_best_value)?.visible()

            // This runs after the discount branch, so a discounted best-value package shows
            // yellow, not red.
            itemView.findViewById<TextView>(ViewIds.tv_package_price)?.setTextColor(
                ContextCompat.getColor(itemView.context, R.color.secondary_yellow)
            )

        } else {
            // Both marks are hidden explicitly because a recycled row may still show them from a
            // best-value item.
            itemView.findViewById<View>(ViewIds.v_best_value_line)?.gone()
            itemView.findViewById<TextView>(ViewIds.tag_best_value).gone()
        }

        //tax
        if (data.taxIncluded)
            // The tax icon shows only when tax is not included in the price.
            itemView.findViewById<ImageView>(ViewIds.tv_tax_info)?.gone()
        else
            itemView.findViewById<ImageView>(ViewIds.tv_tax_info)?.visible()

        //local price
        if (data.localPrice > 0) {
            // The approximate local price shows only for a positive amount. Zero or negative
            // hides the view.
            itemView.findViewById<TextView>(ViewIds.tv_approx_price)?.visible()
            itemView.findViewById<TextView>(ViewIds.tv_approx_price)?.text = itemView.context.getString(
                R.string.format_approx_price,
                StringUtils.toCurrency3LetterFormat(data.localCurrency, data.localPrice)
            )
        } else {
            itemView.findViewById<TextView>(ViewIds.tv_approx_price)?.gone()
        }

        // setOnClickListener replaces the previous listener, so a recycled row reports the item it
        // now shows.
        itemView.findViewById<TextView>(ViewIds.btn_select)?.setOnClickListener {
            listener.onPackageSelected(data)
        }

        // The tap passes no item, so the listener cannot tell which package's icon was tapped.
        itemView.findViewById<ImageView>(ViewIds.tv_tax_info)?.setOnClickListener {
            listener.onTaxInfoClicked()
        }
    }

    /**
     * Each description is the id name plus the position, so position 2 gives tv_package_title_2;
     * views not found are skipped by the safe calls.
     */
    fun setTestTags(position: Int) {
        itemView.findViewById<View>(ViewIds.tv_package_title)?.contentDescription =
            "tv_package_title_$position"
        itemView.findViewById<View>(ViewIds.tv_hour_duration)?.contentDescription =
            "tv_hour_duration_$position"
        itemView.findViewById<View>(ViewIds.tv_edited_photos)?.contentDescription =
            "tv_edited_photos_$position"
        itemView.findViewById<View>(ViewIds.tv_downloadable_photos)?.contentDescription =
            "tv_downloadable_photos_$position"
        itemView.findViewById<View>(ViewIds.tv_package_price)?.contentDescription =
            "tv_package_price_$position"
        itemView.findViewById<View>(ViewIds.tv_package_price_slash)?.contentDescription =
            "tv_package_price_slash_$position"
        itemView.findViewById<View>(ViewIds.v_best_value_line)?.contentDescription =
            "v_best_value_line_$position"
        itemView.findViewById<View>(ViewIds.tag_best_value)?.contentDescription =
            "tag_best_value_$position"
        itemView.findViewById<View>(ViewIds.tv_tax_info)?.contentDescription =
            "tv_tax_info_$position"
        itemView.findViewById<View>(ViewIds.tv_approx_price)?.contentDescription =
            "tv_approx_price_$position"
        itemView.findViewById<View>(ViewIds.btn_select)?.contentDescription =
            "btn_select_$position"
    }

    /**
     * onPackageSelected receives the row's entity, and onTaxInfoClicked takes no arguments.
     */
    interface SessionPackageListener {
        fun onPackageSelected(item: SessionPackageEntity)
        fun onTaxInfoClicked()
    }
}
