/*
 * Turns a payment-request order detail entity into strings for a confirmation screen. It copies
 * the name, order number and location as they are, and merges the API date and time range into one
 * display line.
 */
package com.veldatix.android.presentation.ui.paymentrequestoderconfirmation

import app.model.PaymentRequestOrderDetailEntity
import java.text.SimpleDateFormat
import java.util.Locale

data class PaymentRequestConfirmationViewParam(
    val photographerName: String = "",
    val orderNumber: String = "",
    val photoLocation: String = "",
    val photoDate: String = ""
) {
    companion object Factory {

        fun fromEntity(entity: PaymentRequestOrderDetailEntity): PaymentRequestConfirmationViewParam {
            return PaymentRequestConfirmationViewParam(
                photographerName = entity.photographerName,
                orderNumber = entity.orderNumber,
                photoLocation = entity.photoLocation,
                photoDate = formatDisplayDateTime(entity.photoDate, entity.photoTime)
            )
        }

        /**
         * The date is printed with the device locale's full month name. The time must be two
         * "hh:mm a" times joined by one hyphen, or it is dropped. For example, "10:00 AM - 12:30
         * PM" becomes " ・ 10 AM - 12 PM" in an English locale, with the minutes discarded.
         */
        fun formatDisplayDateTime(date: String, time: String): String {
            val builder = StringBuilder()

            if (date.isNotBlank()) {
                val dateFormat = SimpleDateFormat("dd MMMM yyyy", Locale.getDefault())
                val dateApiFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                // SimpleDateFormat.parse throws ParseException on text it cannot read, so a
                // malformed date fails the whole call.
                val dateParsed = dateApiFormat.parse(date)
                if(dateParsed != null){
                    builder.append(dateFormat.format(dateParsed))
                }
            }
            val timeRanges = time.split("-")
            if (timeRanges.size == 2) {
                // Parsing uses an English locale so the AM/PM markers match whatever the device
                // language is. The output uses the device locale.
                val timeApiFormat = SimpleDateFormat("hh:mm a", Locale.ENGLISH)
                val timeFormat = SimpleDateFormat("hh a", Locale.getDefault())
                val timeFrom = timeRanges[0].trim()
                val timeTo = timeRanges[1].trim()
                val timeFromParsed =  timeApiFormat.parse(timeFrom)
                val timeToParsed =  timeApiFormat.parse(timeTo)
                if(timeFromParsed != null && timeToParsed != null){
                    val timeFromFormat = timeFormat.format(timeFromParsed)
                    val timeToFormat = timeFormat.format(timeToParsed)
                    // This separator is added even when the date part is empty, so the result can
                    // start with it.
                    builder.append(" ・ ")
                    builder.append(timeFromFormat)
                    builder.append(" - ")
                    builder.append(timeToFormat)
                }
            }
            return builder.toString()
        }
    }
}
