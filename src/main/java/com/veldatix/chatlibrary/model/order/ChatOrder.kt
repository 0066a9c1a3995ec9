/*
 * Holds one order's fields and derives display text from them: a time label built from its
 * sessions' hour names, and a cover image taken from the order, its moment or its city, in that
 * order of preference.
 */
package com.veldatix.chatlibrary.model.order

import java.util.Date

class ChatOrder {
    var id = 0
    var orderNumber = ""
    var photoDate: Date? = null
    var coverImage = ""
    var sessions: List<Session>? = listOf()
    var moment: Moment? = null
    var photoboothName = ""
    var status = ""
    var city: City? = null

    /**
     * With a photobooth name, only the first session's start is shown; otherwise sessions "09:00 -
     * 10:00" and "11:00 - 12:00" give "09:00 - 12:00", while a null or empty list gives " - ".
     */
    val photoTime: String get() {
        return if (photoboothName.isNotBlank()) {
            sessions?.firstOrNull()?.getFirstHourName() ?: ""
        } else {
            "${sessions?.firstOrNull()?.getFirstHourName() ?: ""} - ${sessions?.lastOrNull()?.getLastHourName() ?: ""}"
        }
    }

    /**
     * A non-blank coverImage wins, then a non-empty moment cover, then the city cover, else "".
     */
    val cover: String get() {
        var cover = city?.cover ?: ""
        if (coverImage.isBlank()) {
            if (moment?.cover?.isNotEmpty() == true) {
                cover = moment?.cover ?: ""
            }
        } else {
            cover = coverImage
        }
        return cover
    }

    object Status {
        const val PENDING = "pending"
        const val PREVIEW = "preview"
        const val ASSIGNED = "assigned"
        const val REQUESTING = "requesting"
        const val WAITING_FOR_PAYMENT = "waiting-for-payment"
        const val PAID = "paid"
        const val COMPLETED = "completed"
        const val PENDING_BANK_TRANSFER = "pending_bank_transfer"
    }
}
