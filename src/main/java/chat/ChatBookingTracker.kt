/*
 * Sends an "open_chat_detail_page" analytics event through SweetChat. The event carries the
 * booking code, the source, the recipient name and, when a shoot date is given, the whole days
 * left until that date.
 */
package chat

import com.veldatix.chatlibrary.SweetChat
import com.veldatix.chatlibrary.utils.ChatDateFormatter
import java.util.Date
import java.util.HashMap
import kotlin.math.ceil

object ChatBookingTracker {

    fun trackChatOpened(
        source: String,
        bookingCode: String?,
        photoShootDate: String?,
        recipientName: String,
    ) {
        SweetChat.sendAnalyticsEvent(
            "open_chat_detail_page",
            HashMap<String, Any>().apply {
                put("booking_code", bookingCode ?: "")
                // With no shoot date the key is left out of the event, rather than sent as a zero.
                photoShootDate?.let { put("day_to_photo_shoot", daysUntil(it)) }
                put("source", source)
                put("recipient_name", recipientName)
            }
        )
    }

    private fun daysUntil(date: String): Int {
        val shootDate = ChatDateFormatter.parseDate("yyyy-MM-dd", date)
        val now = Date()
        // Rounds up to whole days. At 18:00 with a shoot at next midnight, 6h / 24h = 0.25, which
        // gives 1; past dates give 0 or negative counts.
        return ceil((shootDate.time - now.time).toDouble() / (1000 * 60 * 60 * 24)).toInt()
    }
}
