/*
 * Fills one city card from a CityFilterEntity with its cover image, country and city names, a
 * one-hour badge, prices, a click handler and per-position content descriptions. bindData does
 * this in one pass and hands parts to private helpers. setWrapContentSize shrinks the card when
 * the list has no footer. showSlashPrice and buildPriceSpannable lay out the two-price case.
 * setContentDescriptions tags the views by position.
 */
package com.veldatix.android.presentation.ui.city.explorecity.content.adapter

import android.graphics.Paint
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.veldatix.android.R
import com.veldatix.android.core.extension.safeLet
import com.veldatix.android.presentation.util.ImageLoader
import com.veldatix.commonlibrary.extensions.visible
import com.veldatix.commonlibrary.utils.StringUtils
import app.model.AmountEntity
import app.model.CityFilterEntity
import ui.util.ScreenDialogs
import app.widget.styles.ViewIds

class ExploreCityListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun bindData(
        data: CityFilterEntity,
        listener: ExploreCityAdapter.ExploreCityListener,
        showFooter: Boolean,
    ) {
        // without a footer the item shrinks to its content
        if (!showFooter) {
            setWrapContentSize()
        }

        ImageLoader.loadImageWithPlaceholder(
            itemView.context,
            data.thumbnail,
            itemView.findViewById<ImageView>(ViewIds.iv_cover),
            R.drawable.ic_img_place_holder_360
        )

        itemView.findViewById<TextView>(ViewIds.tv_country)?.apply {
            text = data.countryName
        }

        itemView.findViewById<TextView>(ViewIds.tv_city)?.apply {
            text = data.name
        }

        // The badge is set in both branches, so a reused holder never keeps the previous city's
        // badge state.
        if (data.supportOneHour) {
            itemView.findViewById<TextView>(ViewIds.tv_one_hour)?.visible()
        } else {
            itemView.findViewById<TextView>(ViewIds.tv_one_hour)?.visibility = View.GONE
        }

        // Price text is cleared first, then filled inside this block, which receives both amounts together.
        itemView.findViewById<TextView>(ViewIds.tv_slash_price)?.visibility = View.GONE
        // This reset matters for reused holders: if safeLet does not run its block, the card keeps
        // these empty, hidden values rather than an earlier city's prices.
        itemView.findViewById<TextView>(ViewIds.tv_price)?.text = ""
        safeLet(data.slashPrice, data.price) { slashPrice, price ->
            if (slashPrice.amount > 0) {
                showSlashPrice(slashPrice, price)
            } else {
                itemView.findViewById<TextView>(ViewIds.tv_price)?.apply {
                    text = StringUtils.toCurrency3LetterFormat(
                        "USD",
                        price.amount,
                        0
                    )
                }
            }
        }

        itemView.setOnClickListener {
            // adapterPosition is read when the tap happens, not at bind time, so the reported
            // position follows later changes to the list.
            listener.onCityClicked(adapterPosition, data)
        }

        // Each tag is a fixed prefix plus the adapter position, so the row at position 3 gets
        // item_city_3, tv_price_3 and so on.
        setContentDescriptions()
    }

    /**
     * Switches four nested containers to WRAP_CONTENT width and sets the cover height from 108
     * passed through ScreenDialogs.dpToPx, so each card sizes to its content when no footer is
     * shown.
     */
    private fun setWrapContentSize() {
        itemView.findViewById<FrameLayout>(ViewIds.fl_city_item)?.layoutParams?.width =
            ViewGroup.LayoutParams.WRAP_CONTENT
        itemView.findViewById<ConstraintLayout>(ViewIds.cl_city_item)?.layoutParams?.width =
            ViewGroup.LayoutParams.WRAP_CONTENT
        itemView.findViewById<CardView>(ViewIds.cv_city_item)?.layoutParams?.width =
            ViewGroup.LayoutParams.WRAP_CONTENT
        itemView.findViewById<ConstraintLayout>(ViewIds.cl_city_detail)?.layoutParams?.width =
            ViewGroup.LayoutParams.WRAP_CONTENT
        itemView.findViewById<ImageView>(ViewIds.iv_cover)?.layoutParams?.apply {
            height = ScreenDialogs.dpToPx(itemView.context, 108)
        }
    }

    private fun setContentDescriptions() {
        itemView.contentDescription = "item_city_${adapterPosition}"
        itemView.findViewById<ImageView>(ViewIds.iv_cover)?.apply {
            contentDescription = "iv_cover_${adapterPosition}"
        }
        itemView.findViewById<TextView>(ViewIds.tv_one_hour)?.apply {
            contentDescription = "tv_one_hour_${adapterPosition}"
        }
        itemView.findViewById<TextView>(ViewIds.tv_price)?.apply {
            contentDescription = "tv_price_${adapterPosition}"
        }
        itemView.findViewById<TextView>(ViewIds.tv_slash_price)?.apply {
            contentDescription = "tv_slash_price_${adapterPosition}"
        }
        itemView.findViewById<TextView>(ViewIds.tv_label_price)?.apply {
            contentDescription = "tv_label_price_${adapterPosition}"
        }
        itemView.findViewById<TextView>(ViewIds.tv_city)?.apply {
            contentDescription = "tv_city_${adapterPosition}"
        }
        itemView.findViewById<TextView>(ViewIds.tv_country)?.apply {
            contentDescription = "tv_country_${adapterPosition}"
        }
    }

    /**
     * Wraps the text in a SpannableString. When strike is true, a ForegroundColorSpan in price_red
     * covers the whole string, so a nine-character price is coloured over indices 0 to 9.
     * Otherwise the text is returned with no span.
     */
    private fun buildPriceSpannable(text: String, strike: Boolean): SpannableString {
        val spannableString = SpannableString(text)
        val priceInDisplayLen = text.length
        if (strike) {
            val spanColor = ForegroundColorSpan(
                ContextCompat.getColor(
                    itemView.context,
                    R.color.price_red
                )
            )
            spannableString.setSpan(spanColor, 0, priceInDisplayLen, Spannable.SPAN_INCLUSIVE_INCLUSIVE)

        }
        return spannableString
    }

    /**
     * Makes tv_slash_price visible, sets its text and adds the strike-through paint flag. It then
     * sets tv_price to the coloured string that buildPriceSpannable returns.
     */
    private fun showSlashPrice(slashPrice: AmountEntity, price: AmountEntity) {
        itemView.findViewById<TextView>(ViewIds.tv_slash_price)?.visible()
        itemView.findViewById<TextView>(ViewIds.tv_slash_price)?.apply {
            text = StringUtils.toCurrency3LetterFormat("USD", price.amount, 0)
        }
        itemView.findViewById<TextView>(ViewIds.tv_slash_price)?.apply {
            // The OR keeps any paint flags already set on the TextView and only adds the strike
            // line.
            paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }

        itemView.findViewById<TextView>(ViewIds.tv_price)?.apply {
            val priceString =
                StringUtils.toCurrency3LetterFormat("USD", slashPrice.amount, 0)
            movementMethod = LinkMovementMethod.getInstance()
            text = buildPriceSpannable(priceString, true)
        }
    }
}
