/*
 * Logs an invite_to_view_album event for a schedule entry and the invite method. The entry's title
 * is sent as the booking code, while its info and moment supply the city and moment fields, which
 * are null when those parts are absent.
 */
package com.veldatix.android.tracking.analytics

import app.model.ScheduleEntry
import java.text.SimpleDateFormat
import java.util.Locale

internal class InviteToViewAlbumAction(
    private val escape: ScheduleEntry,
    private val method: String,
) : () -> Unit {
    override fun invoke() = inviteToViewAlbum()

    private fun inviteToViewAlbum() {
        val params =
            hashMapOf<String, Any?>().apply {
                this["booking_code"] = escape.title
                this["city_slug"] = escape.info?.slug
                // Unlike city_slug, a missing info gives city_id 0 instead of null.
                this["city_id"] = escape.info?.id ?: 0
                // Locale.US keeps the date in ASCII year-month-day form on any device.
                this["photo_date"] =
                    SimpleDateFormat("yyyy-MM-dd", Locale.US)
                        .format(escape.date)
                this["moment_id"] = escape.moment?.id
                this["moment_name"] = escape.moment?.name
                this["invite_method"] = method
            }

        SEAnalytics.manager?.logEventWithParams(
            facebook = 28,
            event = "invite_to_view_album",
            params = params,
        )
    }
}
