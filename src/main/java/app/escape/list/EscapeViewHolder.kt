/*
 * Binds one ScheduleEntry into a list row: bind fills the image, status, destination, date,
 * category, photographer and header views, then hands the sharer list to bindShareImages and wires
 * two click targets to a replaceable Listener. Child views are looked up by id on every bind, and
 * a view that is not found is skipped through the safe calls. Content descriptions carry the row's
 * adapter position so each child can be told apart per row. setListener may run before or after
 * bind, because the click lambdas read the listener field only when tapped.
 */
package app.escape.list

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.model.FriendEntity
import app.model.ScheduleEntry
import app.widget.styles.ViewIds
import com.veldatix.android.R
import com.veldatix.android.presentation.util.ImageLoader
import com.veldatix.android.presentation.widget.EscapeStatusTag
import com.veldatix.android.presentation.widget.RatioImageView
import com.veldatix.commonlibrary.utils.DateUtils

class EscapeViewHolder(
    itemView: View
) : RecyclerView.ViewHolder(itemView) {
    /**
     * Read at click time by the lambdas set in bind; null makes both clicks do nothing.
     */
    private var listener: Listener? = null

    /**
     * Three avatar slots in display order; a view not found in the layout stays null and is
     * skipped.
     */
    private val shareImageViews = arrayOf<ImageView?>(
        itemView.findViewById(ViewIds.iv_share_one),
        itemView.findViewById(ViewIds.iv_share_two),
        itemView.findViewById(ViewIds.iv_share_three)
    )

    /**
     * onShare fires from the add-share icon, onEscape from a tap on the row itself.
     */
    interface Listener {
        fun onShare(escape: ScheduleEntry)
        fun onEscape(escape: ScheduleEntry)
    }

    fun bind(escape: ScheduleEntry) {
        // Labels are refreshed first so they match the position this holder now shows.
        updateContentDescriptions(adapterPosition)
        ImageLoader.loadBitmap(
            itemView.context, escape.resolveTitle(),
            itemView.findViewById<RatioImageView>(ViewIds.iv_image),
            R.drawable.placeholder_image_landscape, true, null
        )
        itemView.findViewById<EscapeStatusTag>(ViewIds.tag_status)?.updateStatus(
            escape, 0
        )
        itemView.findViewById<TextView>(ViewIds.tv_destination)
            ?.setText(escape.info?.name + ", " + escape.info?.countryName)

        // With no slots only the date is shown; otherwise the time range follows it: the date, a
        // middle dot padded by two spaces on each side, then timeRangeText().
        if (escape.slots.isEmpty()) {
            itemView.findViewById<TextView>(ViewIds.tv_date)
                ?.setText(DateUtils.getDateMonthYear(itemView.context, escape.date))
        } else {
            itemView.findViewById<TextView>(ViewIds.tv_date)
                ?.setText(
                    DateUtils.getDateMonthYear(itemView.context, escape.date) + "  \u00b7  " + escape
                        .timeRangeText()
                )
        }
        itemView.findViewById<TextView>(ViewIds.tv_title)
            ?.setText(escape.resolveCategory())
        // Without a config, the name falls back to a pending-assignment string, and the avatar
        // call gets an empty source with the same placeholder.
        if (escape.config != null) {
            itemView.findViewById<TextView>(ViewIds.tv_photographer_name)
                ?.setText(escape.config?.nickname)
            ImageLoader.loadCircleImage(
                itemView.context, escape.config?.profilePicture,
                itemView.findViewById(ViewIds.iv_photographer),
                R.drawable.placeholder_profile
            )
        } else {
            itemView.findViewById<TextView>(ViewIds.tv_photographer_name)
                ?.setText(R.string.photographer_will_be_assigned_soon)
            ImageLoader.loadCircleImage(
                itemView.context, "",
                itemView.findViewById(ViewIds.iv_photographer),
                R.drawable.placeholder_profile
            )
        }
        // Runs before the meta check below, which then overrides the add-share visibility that
        // bindShareImages sets for an empty list.
        bindShareImages(escape.buildItemList())

        // A non-null meta hides both add-share and the header. Otherwise add-share shows and the
        // hint picks the header text, while any other hint value leaves the header as the previous
        // bind left it.
        if (escape.meta != null) {
            itemView.findViewById<ImageView>(ViewIds.iv_add_share)?.visibility = View.GONE
            itemView.findViewById<TextView>(ViewIds.tv_header_title)?.visibility = View.GONE
        } else {
            itemView.findViewById<ImageView>(ViewIds.iv_add_share)?.visibility = View.VISIBLE
            if (escape.hint == "preview") {
                itemView.findViewById<TextView>(ViewIds.tv_header_title)?.visibility =
                    View.VISIBLE
                itemView.findViewById<TextView>(ViewIds.tv_header_title)
                    ?.setText(R.string.escape_header_tap_album_to_preview)
            } else if (escape.hint == "completed") {
                // The header shows only while availableSlots() is non-zero; for example, 0 hides
                // it, though its text is still formatted.
                itemView.findViewById<TextView>(ViewIds.tv_header_title)?.visibility =
                    if (escape.availableSlots() != 0) View.VISIBLE else View.GONE
                itemView.findViewById<TextView>(ViewIds.tv_header_title)?.text = itemView.context.getString(
                    R.string.escape_header_format_still_have_available_download,
                    escape.availableSlots()
                )
            }
        }

        itemView.findViewById<ImageView>(ViewIds.iv_add_share)?.setOnClickListener { view: View? ->
            listener?.onShare(escape)
        }
        itemView.setOnClickListener { v: View? -> listener?.onEscape(escape) }
    }

    /**
     * Suffixes each child's description with the position, so 4 gives tv_title_4; tv_fee_type is
     * labelled with the tv_additional_fee_ prefix.
     */
    fun updateContentDescriptions(position: Int){
        itemView.findViewById<TextView>(ViewIds.tv_header_title)?.contentDescription =
            "tv_header_title_$position"
        itemView.findViewById<RatioImageView>(ViewIds.iv_image)?.contentDescription =
            "iv_image_$position"
        itemView.findViewById<ImageView>(ViewIds.iv_share_one)?.contentDescription =
            "iv_share_one_$position"
        itemView.findViewById<ImageView>(ViewIds.iv_share_two)?.contentDescription =
            "iv_share_two_$position"
        itemView.findViewById<ImageView>(ViewIds.iv_share_three)?.contentDescription =
            "iv_share_three_$position"
        itemView.findViewById<TextView>(ViewIds.tv_share_more)?.contentDescription =
            "tv_share_more_$position"
        itemView.findViewById<ImageView>(ViewIds.iv_add_share)?.contentDescription =
            "iv_add_share_$position"
        itemView.findViewById<EscapeStatusTag>(ViewIds.tag_status)?.contentDescription =
            "tag_status_$position"
        itemView.findViewById<TextView>(ViewIds.tv_fee_type)?.contentDescription =
            "tv_additional_fee_$position"
        itemView.findViewById<TextView>(ViewIds.tv_title)?.contentDescription =
            "tv_title_$position"
        itemView.findViewById<TextView>(ViewIds.tv_destination)?.contentDescription =
            "tv_destination_$position"
        itemView.findViewById<TextView>(ViewIds.tv_date)?.contentDescription =
            "tv_date_$position"
        itemView.findViewById<TextView>(ViewIds.tv_photographer_name)?.contentDescription =
            "tv_photographer_name_$position"
        itemView.findViewById<TextView>(ViewIds.tv_info)?.contentDescription =
            "tv_info_$position"
        itemView.findViewById<TextView>(ViewIds.btn_pay_now)?.contentDescription =
            "btn_pay_now_$position"
        itemView.findViewById<TextView>(ViewIds.btn_bank_transfer)?.contentDescription =
            "btn_bank_transfer_$position"
    }

    /**
     * Fills the avatar slots in list order and adds an N+ counter when the list has more entries
     * than there are slots.
     */
    fun bindShareImages(list: List<FriendEntity>) {
        for (i in shareImageViews.indices) {
            // Slots past the end of the list are hidden, so a recycled row drops avatars left over
            // from an earlier entry.
            val has = i < list.size
            shareImageViews[i]?.visibility = if (has) View.VISIBLE else View.GONE
            if (has) {
                ImageLoader.loadCircleImage(
                    itemView.context.applicationContext,
                    list[i].profilePicture,
                    shareImageViews[i],
                    R.drawable.placeholder_profile_2
                )
            }
        }
        if (!list.isEmpty()) {
            // For example, with 5 sharers and 3 slots, slots one and two show and the third hides;
            // count is 5 - 2 = 3, giving 3+, so the row still accounts for all 5.
            if (list.size > shareImageViews.size) {
                // the last slot gives way to the "N+" counter
                shareImageViews[shareImageViews.size - 1]?.visibility = View.GONE
                itemView.findViewById<TextView>(ViewIds.tv_share_more)?.visibility = View.VISIBLE
                val count = list.size - (shareImageViews.size - 1)
                itemView.findViewById<TextView>(ViewIds.tv_share_more)?.text = count.toString() + "+"
            } else {
                // A list that exactly fits, such as 3 sharers, shows every slot and no counter.
                itemView.findViewById<TextView>(ViewIds.tv_share_more)?.visibility = View.GONE
            }
        } else {
            itemView.findViewById<TextView>(ViewIds.tv_share_more)?.visibility = View.GONE
            itemView.findViewById<ImageView>(ViewIds.iv_add_share)?.visibility = View.VISIBLE
        }
    }


    fun setListener(listener: Listener?) {
        this.listener = listener
    }
}
