/*
 * Shows a coloured status label for a ScheduleEntry. Each constructor inflates the layout once and
 * keeps its TextView in tagText. updateStatus picks the text, text colour and background from
 * escape.hint, using the caller's now for expiry but the system clock for the "assigned" timing.
 * For "preview" and "completed", applySharedStyle can take over and end the call early. When the
 * call does not end early, a code or note of "pending" or "pending_bank_transfer" replaces the
 * style the hint chose with the waiting-for-payment style.
 */
package com.veldatix.android.presentation.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.veldatix.android.R
import com.veldatix.commonlibrary.utils.DateUtils
import app.model.ScheduleEntry

class EscapeStatusTag : FrameLayout {
    constructor(context: Context) : super(context) {
        inflateView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflateView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        inflateView()
    }

    fun inflateView() {
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
            R.layout.view_status_tag,
            this,
            true
        )
        // tagText stays null if the inflated layout has no tv_tag, so every later use goes through
        // a safe call.
        tagText = findViewById(R.id.tv_tag)
    }

    private var tagText: TextView? = null

    fun updateStatus(escape: ScheduleEntry, now: Long) {
        // A hint matching none of these branches leaves the previous text and colours in place,
        // apart from the code and note overrides below.
        when (escape.hint) {
            "pending",
            "pending_bank_transfer",
            "waiting-for-payment" -> {
                // Only a negative result counts as expired; zero still shows waiting-for-payment.
                if (escape.millisUntil(now) < 0) {
                    tagText?.setText(R.string.escape_status_request_expired)
                    tagText?.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.status_text_dark_grey
                        )
                    )
                    setBackgroundResource(R.drawable.bg_status_dark_grey)
                } else {
                    tagText?.setText(R.string.escape_status_waiting_for_payment)
                    tagText?.setTextColor(ContextCompat.getColor(context, R.color.status_text_red))
                    setBackgroundResource(R.drawable.bg_status_red)
                }
            }

            "paid" -> {
                tagText?.setText(R.string.escape_status_finding_photographer)
                // Uses the dark grey background of the expired case but with the subtitle text
                // colour.
                tagText?.setTextColor(ContextCompat.getColor(context, R.color.text_subtitle))
                setBackgroundResource(R.drawable.bg_status_dark_grey)
            }

            "requesting" -> {
                tagText?.setText(R.string.escape_status_request_pending)
                tagText?.setTextColor(ContextCompat.getColor(context, R.color.status_text_yellow))
                setBackgroundResource(R.drawable.bg_status_yellow)
            }

            "assigned" -> {
                // The colour and background are the same for every assigned text chosen below;
                // only the string varies.
                tagText?.setTextColor(ContextCompat.getColor(context, R.color.status_text_blue))
                setBackgroundResource(R.drawable.bg_status_blue)
                if (DateUtils.isToday(escape.date.time)) {
                    // Uses the device clock rather than now: for a 10:00 start, the label is about
                    // the photoshoot until 12:00 and preparing photos after that.
                    if (System.currentTimeMillis() < DateUtils.addHours(escape.startTime(), 2).time) {
                        // A blank period selects the preparing text instead of waiting.
                        if (escape.period.isNotBlank()) {
                            tagText?.setText(R.string.escape_status_waiting_for_photoshoot)
                        } else {
                            tagText?.setText(R.string.escape_status_preparing_photoshoot)
                        }
                    } else {
                        tagText?.setText(R.string.escape_status_preparing_photos)
                    }
                } else if (escape.date.before(DateUtils.getCurrentDate())) {
                    tagText?.setText(R.string.escape_status_preparing_photos)
                } else {
                    if (escape.period.isNotBlank()) {
                        tagText?.setText(R.string.escape_status_waiting_for_photoshoot)
                    } else {
                        tagText?.setText(R.string.escape_status_photographer_assigned)
                    }
                }
            }

            "preview" -> {
                // When the shared label was applied, the return skips this branch's styling and
                // also the code and note checks at the end.
                if (!applySharedStyle(escape)) return
                tagText?.setText(R.string.escape_status_preview_available)
                tagText?.setTextColor(ContextCompat.getColor(context, R.color.status_text_orange))
                setBackgroundResource(R.drawable.bg_status_orange)
            }

            "completed" -> {
                if (!applySharedStyle(escape)) return
                tagText?.setText(R.string.escape_status_session_completed)
                tagText?.setTextColor(ContextCompat.getColor(context, R.color.status_text_green))
                setBackgroundResource(R.drawable.bg_status_green)
            }
        }

        // Runs after the hint branch, so it overrides any hint style. The note check below applies
        // the identical style, so either match gives the same result.
        if (escape.code == "pending" || escape.code == "pending_bank_transfer") {
            tagText?.setText(R.string.escape_status_waiting_for_payment)
            tagText?.setTextColor(ContextCompat.getColor(context, R.color.status_text_red))
            setBackgroundResource(R.drawable.bg_status_red)
        }
        if (escape.note == "pending" || escape.note == "pending_bank_transfer") {
            tagText?.setText(R.string.escape_status_waiting_for_payment)
            tagText?.setTextColor(ContextCompat.getColor(context, R.color.status_text_red))
            setBackgroundResource(R.drawable.bg_status_red)
        }
    }

    // Shows the "shared by" label for a shared escape; returns false when it was shown
    fun applySharedStyle(escape: ScheduleEntry): Boolean {
        // A non-null meta marks the entry as shared; firstName is passed into the format string as
        // it is, even when it is null.
        if (escape.meta != null) {
            tagText?.text = context.getString(
                R.string.escape_status_format_shared_by,
                escape.meta?.firstName
            )
            tagText?.setTextColor(ContextCompat.getColor(context, R.color.status_text_grey))
            setBackgroundResource(R.drawable.bg_status_grey)
            // False tells updateStatus to return without applying its own style.
            return false
        }
        return true
    }
}
