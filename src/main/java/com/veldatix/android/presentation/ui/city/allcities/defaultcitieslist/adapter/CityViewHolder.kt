/*
 * Binds one city row: tags each view with a content description built from its position, sets the
 * row click, fills a horizontal image carousel with a page indicator, and shows country, name,
 * prices and the session-duration label. The carousel parts work together: ImageAdapter supplies
 * the pages, a PagerSnapHelper settles one page at a time, and ScrollListener reads the settled
 * page to move the BannerIndicator. The adapter's listener is reached both from the row click and
 * from a tap on any image. Because holders are recycled, bind replaces the carousel listeners and
 * price colors left by an earlier bind.
 */
package com.veldatix.android.presentation.ui.city.allcities.defaultcitieslist.adapter

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper

import com.veldatix.android.R
import com.veldatix.android.presentation.widget.BannerIndicator
import com.veldatix.commonlibrary.extensions.determineVisibility
import com.veldatix.commonlibrary.extensions.gone
import com.veldatix.commonlibrary.extensions.visible
import com.veldatix.commonlibrary.utils.StringUtils

import app.widget.styles.ViewIds
import app.model.AmountEntity
import app.model.CityFilterEntity
import timber.log.Timber

class CityViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * adapterPosition is read at bind time, so binding at position 3 gives labels such as
     * item_view_city_3 and tv_city_name_3. If the holder has no adapter position, the suffix is
     * -1. The labels keep their old suffix until the row is bound again.
     */
    fun setContentDescriptions() {
        itemView.apply {
            contentDescription = "item_view_city_${adapterPosition}"
            findViewById<RecyclerView>(ViewIds.viewpager).contentDescription =
                "viewpager_city_${adapterPosition}"

            findViewById<BannerIndicator<*>>(ViewIds.indicator).contentDescription =
                "indicator_city_${adapterPosition}"
            findViewById<TextView>(ViewIds.tv_city_country).contentDescription =
                "tv_city_country_${adapterPosition}"
            findViewById<TextView>(ViewIds.tv_city_name).contentDescription =
                "tv_city_name_${adapterPosition}"
            findViewById<TextView>(ViewIds.tv_city_price).contentDescription =
                "tv_city_price_${adapterPosition}"
            findViewById<TextView>(ViewIds.tv_city_price_without_discount).contentDescription =
                "tv_city_price_without_discount_${adapterPosition}"
            findViewById<TextView>(ViewIds.tv_from_label).contentDescription =
                "tv_from_label_${adapterPosition}"
        }
    }

    fun bind(city: CityFilterEntity?, listener: CityListAdapter.OnCityClickListener?) {

        setContentDescriptions()

        // The click handler is set even when city or listener is null; it then does nothing and
        // still replaces the previous city's handler.
        itemView.setOnClickListener {
            if (city != null && listener != null) {
                listener.onClick(city)
            }
        }

        city?.run {
            val milestoneIndicator = itemView.findViewById<BannerIndicator<String>>(ViewIds.indicator)
            milestoneIndicator.setContents(this.thumbnails)

            // A single image needs no indicator, so it is hidden in that case.
            if (this.thumbnails.size > 1) {
                milestoneIndicator.visible()
            } else {
                milestoneIndicator.gone()
            }

            // Each bind creates a new ImageAdapter whose callback reports this city, so a tap on
            // any image acts like a tap on the row.
            val adapter = ImageAdapter {
                listener?.onClick(this)
            }
            val recyclerView = itemView.findViewById<RecyclerView>(ViewIds.viewpager).apply {
                layoutManager =
                    androidx.recyclerview.widget.LinearLayoutManager(
                        context,
                        androidx.recyclerview.widget.RecyclerView.HORIZONTAL,
                        false
                    )
                this.adapter = adapter
                setHasFixedSize(true)
            }


            // A new snap helper is attached on every bind. attachToRecyclerView throws if the
            // RecyclerView already has a fling listener, so the one left by the previous helper is
            // cleared first. Clearing scroll listeners also drops the old ScrollListener, so
            // indicator updates do not pile up on a recycled row.
            val snapHelper = PagerSnapHelper()
            recyclerView.onFlingListener = null
            recyclerView.clearOnScrollListeners()
            snapHelper.attachToRecyclerView(recyclerView)
            recyclerView.addOnScrollListener(
                ScrollListener(
                    snapHelper,
                    milestoneIndicator
                )
            )


            // The indicator received the same thumbnails through setContents, so pages and dots
            // come from one list.
            adapter.submitList(this.thumbnails)

            itemView.findViewById<TextView>(ViewIds.tv_city_country).text = this.countryName
            itemView.findViewById<TextView>(ViewIds.tv_city_name).text = this.name

            bindPrices(price = this.price, slashPrice = this.slashPrice)

            itemView.findViewById<TextView>(ViewIds.tv_session_duration).determineVisibility(this.supportOneHour)
        }
    }


    // Moves the indicator to the image that the snap helper settled on.
    class ScrollListener constructor(
        private val snapHelper: PagerSnapHelper,
        private val indicator: BannerIndicator<*>
    ) : RecyclerView.OnScrollListener() {

        /**
         * Runs on each scroll state change (dragging, settling, idle), not on each pixel moved.
         * findSnapView returns the page nearest the snap point, or null when nothing is laid out.
         * Settling on the third image gives position 2, which becomes the indicator's current
         * item.
         */
        override fun onScrollStateChanged(recyclerView: androidx.recyclerview.widget.RecyclerView, newState: Int) {
            val snapView = snapHelper.findSnapView(recyclerView.layoutManager)
            if (snapView != null) {
                val position = recyclerView.getChildLayoutPosition(snapView)
                Timber.tag("cityImages").d("position $position")
                indicator.setCurrentItem(position)
            }
        }
    }


    /**
     * The discount styling is used only when 0 < slashPrice < price. For example, price 100 and
     * slashPrice 80 show 100 struck through and 80 in red. A slashPrice of 0 or one at or above
     * the price shows the plain price. When price is null, the price texts are cleared and the
     * struck-through price is hidden.
     */
    private fun bindPrices(price: AmountEntity?, slashPrice: AmountEntity?) {
        if (price == null) {
            itemView.findViewById<TextView>(ViewIds.tv_city_price).text = ""
            itemView.findViewById<TextView>(ViewIds.tv_city_price_without_discount).text = ""
            itemView.findViewById<TextView>(ViewIds.tv_city_price_without_discount).gone()
            return
        }
        // price is non-null here, so this block always runs; the return in the discount branch
        // skips the plain-price styling below.
        price?.run {
            val priceString = StringUtils.toCurrency3LetterFormat("USD", price.amount, 0)
            slashPrice?.run {
                if (slashPrice.amount > 0 && slashPrice.amount < price.amount) {
                    val slashedPriceString =
                        StringUtils.toCurrency3LetterFormat("USD", slashPrice.amount, 0)
                    itemView.findViewById<TextView>(ViewIds.tv_city_price_without_discount).text = priceString
                    itemView.findViewById<TextView>(ViewIds.tv_city_price).text = slashedPriceString
                    itemView.findViewById<TextView>(ViewIds.tv_city_price_without_discount).visible()
                    // The strike flag is OR-ed in so other paint flags are kept; the plain-price
                    // path hides this view instead of clearing the flag.
                    itemView.findViewById<TextView>(ViewIds.tv_city_price_without_discount).paintFlags =
                        itemView.findViewById<TextView>(ViewIds.tv_city_price_without_discount).paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    itemView.findViewById<TextView>(ViewIds.tv_city_price).setTextColor(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.price_red
                        )
                    )
                    return
                }
            }

            // The color is set back to black because a recycled row may still have the red
            // discount color from a previous city.
            itemView.findViewById<TextView>(ViewIds.tv_city_price).setTextColor(
                ContextCompat.getColor(
                    itemView.context,
                    R.color.primary_black_cl
                )
            )
            itemView.findViewById<TextView>(ViewIds.tv_city_price).text = priceString
            itemView.findViewById<TextView>(ViewIds.tv_city_price_without_discount).text = ""
            itemView.findViewById<TextView>(ViewIds.tv_city_price_without_discount).gone()
        }
    }


    companion object {
        /**
         * Inflates with attachToRoot false because RecyclerView attaches item views itself.
         */
        fun create(viewGroup: ViewGroup): CityViewHolder {
            val view = LayoutInflater.from(viewGroup.context).inflate(
                R.layout.item_default_city_list,
                viewGroup, false
            )
            return CityViewHolder(
                view
            )
        }
    }
}
