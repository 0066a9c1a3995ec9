/*
 * Binds one ScheduleEntry into a recycled list row and keeps its payment countdown running. bind
 * first resets the shared views, then lays them out in three passes: one driven by hint, then
 * additional-fee (groups/code) and session-fee (escapeOrders/note) passes whose later writes
 * override the earlier ones. A hint with a payment deadline starts a WaitingPaymentTimer through
 * startCountdown, which rewrites the header every second and switches the row to the expired
 * layout when it finishes. The timer lives in countDownTimer so the next bind, or a fee pass, can
 * cancel it before the row shows other data.
 */
package app.escape.list

import android.annotation.SuppressLint
import android.content.Context
import android.os.CountDownTimer
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.model.AdditionalOrderEntity
import app.model.EscapeRequestOrdersEntity
import app.model.ScheduleEntry
import app.widget.styles.ViewIds
import com.veldatix.android.R
import com.veldatix.android.presentation.util.ImageLoader
import com.veldatix.android.presentation.widget.EscapeStatusTag
import com.veldatix.android.presentation.widget.RatioImageView
import com.veldatix.commonlibrary.extensions.disable
import com.veldatix.commonlibrary.extensions.gone
import com.veldatix.commonlibrary.extensions.visible
import com.veldatix.commonlibrary.utils.DateUtils
import util.IntUtils
import java.util.concurrent.TimeUnit

/**
 * Row for one ScheduleEntry in the escape list. Holders are recycled, so each bind resets every
 * view it may change before applying the state-specific layout.
 */
class EscapeListViewHolder(itemView: View) :
    RecyclerView.ViewHolder(itemView) {

    /**
     * Callbacks for row actions: onFeeClicked receives the last entry of groups and
     * onSessionClicked the last entry of escapeOrders, never an item chosen by the user.
     */
    interface EscapeActionListener {
        fun onPayClicked(escape: ScheduleEntry)
        fun onEscapeClicked(escape: ScheduleEntry)
        fun onFeeClicked(additionalOrderEntity: AdditionalOrderEntity)
        fun onSessionClicked(additionalOrderEntity: EscapeRequestOrdersEntity)
    }

    /**
     * Every click handler calls this with a safe call, so when it is null, clicks do nothing.
     */
    var listener: EscapeActionListener? = null
    /**
     * The one timer this holder owns; it is replaced by startCountdown and cancelled on each bind
     * so a timer from a previous entry stops writing into a row that now shows another entry.
     */
    var countDownTimer: CountDownTimer? = null

    @SuppressLint("SetTextI18n")
    fun bind(escape: ScheduleEntry) {
        // Must run before anything else: the timer is an inner class that writes to itemView, so
        // an old countdown would otherwise overwrite the header of the new entry.
        countDownTimer?.cancel()
        // Labels use the position read at bind time, so they follow the row when it is rebound at
        // another position.
        applyAccessibilityLabels(adapterPosition)

        itemView.setOnClickListener {
            listener?.onEscapeClicked(escape)
        }

        // Seconds, not milliseconds: the same value feeds the status tag and millisUntil, so both
        // see one clock for the whole bind.
        val currentTime = System.currentTimeMillis().div(1000)

        // Reset to the default layout: photographer group and divider shown, all payment and info
        // widgets hidden; each branch below then changes only what differs.
        itemView.findViewById<LinearLayout?>(ViewIds.vg_photographer)?.visible()
        itemView.findViewById<View?>(ViewIds.v_divider)?.visible()

        itemView.findViewById<TextView?>(ViewIds.tv_info)?.gone()
        itemView.findViewById<TextView?>(ViewIds.btn_pay_now)?.gone()
        itemView.findViewById<TextView?>(ViewIds.tv_header_title)?.gone()
        itemView.findViewById<TextView?>(ViewIds.btn_bank_transfer)?.gone()
        itemView.findViewById<TextView?>(ViewIds.tv_fee_type)?.gone()

        // The image comes from resolveTitle(), with the no-image drawable as fallback when it
        // cannot be loaded.
        ImageLoader.loadBitmap(
            itemView.context,
            escape.resolveTitle(),
            itemView.findViewById<RatioImageView?>(ViewIds.iv_image),
            R.drawable.escape_no_image_remis,
            true,
            null
        )

        itemView.findViewById<TextView?>(ViewIds.tv_title)?.text = escape.resolveCategory()

        // Without the else branch, a recycled row would keep the previous entry's destination when
        // info is null.
        escape.info?.let {
            itemView.findViewById<TextView?>(ViewIds.tv_destination)?.text = "${it.name}, ${it.countryName}"
        } ?: run {
            itemView.findViewById<TextView?>(ViewIds.tv_destination)?.text = ""
        }

        // Date and time range are joined with a spaced middle dot, as "date  ·  range".
        itemView.findViewById<TextView?>(ViewIds.tv_date)?.text = "${
            DateUtils.getDateMonthYear(
                itemView.context,
                escape.date
            )
        }  ·  ${escape.timeRangeText()}"

        // A null config, or a config with an empty nickname, clears the name and shows the
        // placeholder avatar.
        val config = escape.config
        if (config != null && config.nickname.isNotEmpty()) {
            itemView.findViewById<TextView?>(ViewIds.tv_photographer_name)?.text = config.nickname
            ImageLoader.loadCircleImage(
                itemView.context,
                config.profilePicture,
                itemView.findViewById<ImageView?>(ViewIds.iv_photographer),
                R.drawable.ic_user_icon
            )
        } else {
            itemView.findViewById<TextView?>(ViewIds.tv_photographer_name)?.text = ""
            ImageLoader.loadCircleImage(
                itemView.context,
                null,
                itemView.findViewById<ImageView?>(ViewIds.iv_photographer),
                R.drawable.ic_user_icon
            )
        }

        // Hints not matched below keep the reset layout with only this status tag reflecting the
        // state.
        itemView.findViewById<EscapeStatusTag?>(ViewIds.tag_status)?.updateStatus(escape, currentTime)

        // The hint picks the main layout; a hint not listed here leaves the default layout set
        // above.
        when (escape.hint) {
            "requesting" -> {
                // A request still pending has no photographer yet, so the group is swapped for the
                // pending-request text.
                itemView.findViewById<LinearLayout?>(ViewIds.vg_photographer)?.gone()
                itemView.findViewById<TextView?>(ViewIds.tv_info)?.visible()
                itemView.findViewById<TextView?>(ViewIds.tv_info)
                    ?.setText(R.string.escape_info_request_pending)
            }

            "waiting-for-payment" -> {
                itemView.findViewById<LinearLayout?>(ViewIds.vg_photographer)?.gone()
                itemView.findViewById<View?>(ViewIds.v_divider)?.gone()

                // startCountdown multiplies this value by 1000, so it is handled as seconds; for
                // example 90 becomes a 90 000 ms timer.
                val paymentTimeLeft = escape.millisUntil(currentTime)

                if (paymentTimeLeft < 0) {
                    // The return also skips the fee and session passes below, so an expired entry
                    // never shows their pay buttons.
                    showExpired()
                    return
                } else {
                    itemView.findViewById<TextView?>(ViewIds.btn_pay_now)?.visible()
                    itemView.findViewById<TextView?>(ViewIds.tv_header_title)?.visible()
                    startCountdown(paymentTimeLeft, itemView.context, escape)

                    // The pay listener is attached only when time remains; when expired the button
                    // stays hidden and keeps whatever listener an earlier bind left.
                    itemView.findViewById<View?>(ViewIds.btn_pay_now)?.setOnClickListener {
                        listener?.onPayClicked(escape)
                    }
                }
            }

            "paid" -> {
                // Here the photographer group stays visible, but the avatar and name set from
                // config above are replaced by the placeholder icon and the assignment notice.
                ImageLoader.loadBitmapResource(
                    itemView.context,
                    R.drawable.ic_user_icon,
                    itemView.findViewById<ImageView?>(ViewIds.iv_photographer),
                    0,
                    true,
                    null
                )
                itemView.findViewById<TextView?>(ViewIds.tv_photographer_name)
                    ?.setText(R.string.photographer_will_be_assigned_soon)
            }

            "pending_bank_transfer" -> {
                itemView.findViewById<LinearLayout?>(ViewIds.vg_photographer)?.gone()
                itemView.findViewById<View?>(ViewIds.v_divider)?.gone()

                // The bank-transfer button is shown but disabled, acting as a status label rather
                // than an action.
                itemView.findViewById<TextView?>(ViewIds.btn_bank_transfer)?.apply {
                    visible()
                    disable()
                }
                itemView.findViewById<TextView?>(ViewIds.btn_pay_now)?.gone()

                val paymentTimeLeft = escape.millisUntil(currentTime)

                if (paymentTimeLeft < 0) {
                    showExpired()
                    return
                } else {
                    itemView.findViewById<TextView?>(ViewIds.tv_header_title)?.visible()
                    startCountdown(paymentTimeLeft, itemView.context, escape)
                }
            }

            "pending" -> {
                itemView.findViewById<LinearLayout?>(ViewIds.vg_photographer)?.gone()
                itemView.findViewById<View?>(ViewIds.v_divider)?.gone()

                itemView.findViewById<TextView?>(ViewIds.btn_pay_now)?.visible()

                // Unlike waiting-for-payment, the listener is set before the expiry check, so it
                // is attached even when showExpired then hides the button.
                itemView.findViewById<View?>(ViewIds.btn_pay_now)?.setOnClickListener {
                    listener?.onPayClicked(escape)
                }

                val paymentTimeLeft = escape.millisUntil(currentTime)

                if (paymentTimeLeft < 0) {
                    showExpired()
                    return
                } else {
                    itemView.findViewById<TextView?>(ViewIds.tv_header_title)?.visible()
                    startCountdown(paymentTimeLeft, itemView.context, escape)
                }
            }
            else -> {}
        }

        when {
            // A pending or bank-transfer additional fee overrides whatever the hint pass set up;
            // any other code leaves that layout as is.
            escape.groups.isNotEmpty() -> {
                when (escape.code) {
                    "pending" -> {
                        itemView.findViewById<TextView?>(ViewIds.tv_fee_type)?.apply {
                            setText(R.string.general_additional_fee)
                            visible()

                        }
                        // The countdown must stop before the header gets its fixed title, or the
                        // next tick would overwrite it with the remaining time.
                        countDownTimer?.cancel()
                        itemView.findViewById<TextView?>(ViewIds.tv_header_title)?.apply {
                            visible()
                            setText(R.string.escape_header_title_pay_additional_fee)
                        }
                        itemView.findViewById<LinearLayout?>(ViewIds.vg_photographer)?.gone()
                        itemView.findViewById<TextView?>(ViewIds.tv_info)?.gone()
                        itemView.findViewById<View?>(ViewIds.v_divider)?.gone()
                        itemView.findViewById<TextView?>(ViewIds.btn_pay_now)?.visible()


                        itemView.findViewById<TextView?>(ViewIds.btn_bank_transfer)?.gone()

                        // Paying here reports the last group, so with several groups only the most
                        // recent one is handed to onFeeClicked.
                        itemView.findViewById<View?>(ViewIds.btn_pay_now)?.setOnClickListener {
                            // groups is non-empty in this branch, so size - 1 is a valid index.
                            listener?.onFeeClicked(escape.groups[escape.groups.size - 1])
                        }
                    }
                    "pending_bank_transfer" -> {
                        itemView.findViewById<TextView?>(ViewIds.tv_fee_type)?.apply {
                            setText(R.string.general_additional_fee)
                            visible()

                        }
                        // Stops any countdown from the hint pass for the same reason: the header
                        // now shows a fixed fee title.
                        countDownTimer?.cancel()
                        itemView.findViewById<TextView?>(ViewIds.tv_header_title)?.apply {
                            visible()
                            setText(R.string.escape_header_title_pay_additional_fee)
                        }

                        itemView.findViewById<TextView?>(ViewIds.btn_pay_now)?.gone()
                        itemView.findViewById<LinearLayout?>(ViewIds.vg_photographer)?.gone()
                        itemView.findViewById<View?>(ViewIds.v_divider)?.gone()

                        itemView.findViewById<TextView?>(ViewIds.btn_bank_transfer)?.apply {
                            visible()
                            disable()
                        }
                    }
                }
            }
        }

        // Runs after the fee pass, so when both groups and escapeOrders apply, the session-fee
        // texts, buttons and listeners are the ones left on screen.
        if (escape.escapeOrders.isNotEmpty()){
            when(escape.note){
                "pending"->{
                    itemView.findViewById<TextView?>(ViewIds.tv_fee_type)?.apply {
                        setText(R.string.general_session_fee)
                        visible()

                    }
                    // Cancelled before the header text is set, so no tick replaces the session-fee
                    // title.
                    countDownTimer?.cancel()
                    itemView.findViewById<TextView?>(ViewIds.tv_header_title)?.apply {
                        visible()
                        setText(R.string.escape_header_title_pay_session_fee)
                    }
                    itemView.findViewById<LinearLayout?>(ViewIds.vg_photographer)?.gone()
                    itemView.findViewById<TextView?>(ViewIds.tv_info)?.gone()
                    itemView.findViewById<View?>(ViewIds.v_divider)?.gone()
                    itemView.findViewById<TextView?>(ViewIds.btn_pay_now)?.visible()


                    itemView.findViewById<TextView?>(ViewIds.btn_bank_transfer)?.gone()

                    itemView.findViewById<View?>(ViewIds.btn_pay_now)?.setOnClickListener {
                        listener?.onSessionClicked(
                            escape.escapeOrders[escape.escapeOrders.size - 1]
                        )
                    }

                    // This replaces the row click set at the start of bind, so tapping anywhere in
                    // the row opens the last session order instead of calling onEscapeClicked.
                    itemView.setOnClickListener {
                        listener?.onSessionClicked(
                            escape.escapeOrders[escape.escapeOrders.size - 1]
                        )
                    }

                }
                "pending_bank_transfer"->{
                    itemView.findViewById<TextView?>(ViewIds.tv_fee_type)?.apply {
                        setText(R.string.general_session_fee)
                        visible()

                    }
                    // Same cancel-then-title order as the pending case; here the pay button is
                    // hidden and only the disabled bank-transfer button is shown.
                    countDownTimer?.cancel()
                    itemView.findViewById<TextView?>(ViewIds.tv_header_title)?.apply {
                        visible()
                        setText(R.string.escape_header_title_pay_session_fee)
                    }

                    itemView.findViewById<TextView?>(ViewIds.btn_pay_now)?.gone()
                    itemView.findViewById<LinearLayout?>(ViewIds.vg_photographer)?.gone()
                    itemView.findViewById<View?>(ViewIds.v_divider)?.gone()

                    itemView.findViewById<TextView?>(ViewIds.btn_bank_transfer)?.apply {
                        visible()
                        disable()
                    }
                }
            }
        }
    }


    /**
     * Ticks once per second; as an inner class it reaches itemView directly, which is why the
     * holder keeps and cancels it.
     */
    private inner class WaitingPaymentTimer(
        private val context: Context,
        private val escape: ScheduleEntry,
        millisInFuture: Long
    ) :
        CountDownTimer(millisInFuture, 1000) {
        /**
         * Passes Long.MAX_VALUE as the current time rather than a clock reading when refreshing
         * the status tag.
         */
        override fun onFinish() {
            showExpired()
            itemView.findViewById<EscapeStatusTag?>(ViewIds.tag_status)
                ?.updateStatus(escape, Long.MAX_VALUE)
        }

        /**
         * millisUntilFinished is truncated to whole seconds before normalising, and a further
         * second is subtracted from the result.
         */
        override fun onTick(millisUntilFinished: Long) {
            val seconds = millisUntilFinished / 1000
            val timeLeftInMillis = IntUtils.normalizeMillis(seconds * 1000) - 1000
            // Hours, then minutes and seconds as remainders; for example 3 725 000 ms gives 1
            // hour, 62 - 60 = 2 minutes and 3725 - 3720 = 5 seconds.
            val timeLeft = context.getString(
                R.string.format_escape_list,
                TimeUnit.MILLISECONDS.toHours(timeLeftInMillis),
                TimeUnit.MILLISECONDS.toMinutes(timeLeftInMillis)
                        - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(timeLeftInMillis)),
                TimeUnit.MILLISECONDS.toSeconds(timeLeftInMillis)
                        - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(timeLeftInMillis))
            )
            // The header shows the formatted remainder; the fee and session passes cancel the
            // timer before reusing this view for their own titles.
            itemView.findViewById<TextView?>(ViewIds.tv_header_title)?.text =
                context.getString(R.string.escape_list_header_format_waiting_for_payment, timeLeft)
        }

    }

    /**
     * millisInFuture arrives in seconds despite its name and is scaled by 1000 here for
     * CountDownTimer.
     */
    private fun startCountdown(
        millisInFuture: Long,
        context: Context,
        escape: ScheduleEntry
    ) {
        // Cancelling first keeps at most one running timer per holder even if this is called twice
        // in one bind.
        countDownTimer?.cancel()
        countDownTimer = WaitingPaymentTimer(
            context = context,
            escape = escape,
            millisInFuture = millisInFuture * 1000
        )
            .also { it.start() }
    }

    /**
     * Called both from bind when the deadline has already passed and from the timer's onFinish;
     * unlike the payment branches, it shows the divider again.
     */
    private fun showExpired() {
        itemView.findViewById<TextView?>(ViewIds.btn_pay_now)?.gone()
        itemView.findViewById<TextView?>(ViewIds.tv_header_title)?.gone()
        itemView.findViewById<TextView?>(ViewIds.btn_bank_transfer)?.gone()

        itemView.findViewById<LinearLayout?>(ViewIds.vg_photographer)?.gone()
        itemView.findViewById<View?>(ViewIds.v_divider)?.visible()
        itemView.findViewById<TextView?>(ViewIds.tv_info)?.apply {
            setText(R.string.escape_info_expired)
            visible()
        }
    }

    /**
     * Sets the content description of each view to a label suffixed with the adapter position.
     */
    private fun applyAccessibilityLabels(position: Int) {
        itemView.findViewById<TextView?>(ViewIds.tv_header_title)
            ?.contentDescription = "tv_header_title_$position"
        itemView.findViewById<RatioImageView?>(ViewIds.iv_image)
            ?.contentDescription = "iv_image_$position"
        itemView.findViewById<ImageView?>(ViewIds.iv_share_one)
            ?.contentDescription = "iv_share_one_$position"
        itemView.findViewById<ImageView?>(ViewIds.iv_share_two)
            ?.contentDescription = "iv_share_two_$position"
        itemView.findViewById<ImageView?>(ViewIds.iv_share_three)
            ?.contentDescription = "iv_share_three_$position"
        itemView.findViewById<TextView?>(ViewIds.tv_share_more)
            ?.contentDescription = "tv_share_more_$position"
        itemView.findViewById<ImageView?>(ViewIds.iv_add_share)
            ?.contentDescription = "iv_add_share_$position"
        itemView.findViewById<EscapeStatusTag?>(ViewIds.tag_status)
            ?.contentDescription = "tag_status_$position"
        // This view's label uses the tv_additional_fee prefix rather than its own id name,
        // although it also shows the session-fee text.
        itemView.findViewById<TextView?>(ViewIds.tv_fee_type)
            ?.contentDescription = "tv_additional_fee_$position"
        itemView.findViewById<TextView?>(ViewIds.tv_title)
            ?.contentDescription = "tv_title_$position"
        itemView.findViewById<TextView?>(ViewIds.tv_destination)
            ?.contentDescription = "tv_destination_$position"
        itemView.findViewById<TextView?>(ViewIds.tv_date)
            ?.contentDescription = "tv_date_$position"
        itemView.findViewById<TextView?>(ViewIds.tv_photographer_name)
            ?.contentDescription = "tv_photographer_name_$position"
        itemView.findViewById<TextView?>(ViewIds.tv_info)
            ?.contentDescription = "tv_info_$position"
        itemView.findViewById<TextView?>(ViewIds.btn_pay_now)
            ?.contentDescription = "btn_pay_now_$position"
        itemView.findViewById<TextView?>(ViewIds.btn_bank_transfer)
            ?.contentDescription = "btn_bank_transfer_$position"
    }
}
