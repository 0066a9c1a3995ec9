/*
 * Formats chat timestamps as 24-hour times, long dates, relative day names or short dates in the
 * default locale and time zone, and parses dates back from a pattern. The day tests compare
 * calendar days in the default time zone, so they follow local midnight rather than 24-hour spans.
 * format and formatGroupDate choose their output from those tests.
 */
package com.veldatix.chatlibrary.utils

import android.content.Context
import android.text.format.DateFormat
import android.text.format.DateUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Times and dates of chat messages, in the device's locale and time zone.
 */
object ChatDateFormatter {

    /**
     * A 24-hour clock: for example 3:05 PM shows as 15:05.
     */
    @JvmStatic
    fun formatTime(context: Context?, timestamp: Long): String =
        SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date(timestamp))

    @JvmStatic
    fun formatDate(context: Context?, timestamp: Long): String =
        SimpleDateFormat("d MMMM yyyy", Locale.getDefault()).format(Date(timestamp))

    /**
     * A null date gives an empty string.
     */
    @JvmStatic
    fun formatDate(context: Context?, date: Date?): String = date?.let { formatDate(context, it.time) } ?: ""

    /** "Today", "Yesterday", or the date. */
    @JvmStatic
    fun formatGroupDate(context: Context, timestamp: Long): String =
        if (isToday(timestamp) || isYesterday(timestamp)) {
            // With DAY_IN_MILLIS as the smallest unit, the system returns its own wording for
            // today and yesterday.
            DateUtils.getRelativeTimeSpanString(timestamp, System.currentTimeMillis(), DateUtils.DAY_IN_MILLIS).toString()
        } else {
            formatDate(context, timestamp)
        }

    @JvmStatic
    fun formatLastSeen(context: Context, timestamp: Long): String =
        DateFormat.getMediumDateFormat(context).format(Date(timestamp)) + " " + formatTime(context, timestamp)

    /** The time for today's messages, else the short date. */
    @JvmStatic
    fun format(context: Context, timestamp: Long): CharSequence =
        if (isToday(timestamp)) formatTime(context, timestamp) else DateFormat.getDateFormat(context).format(Date(timestamp))

    @JvmStatic
    fun isToday(timestamp: Long): Boolean = isSameDay(timestamp, System.currentTimeMillis())

    @JvmStatic
    fun isYesterday(timestamp: Long): Boolean =
        isSameDay(timestamp, System.currentTimeMillis() - DateUtils.DAY_IN_MILLIS)

    @JvmStatic
    fun isSameDay(first: Long, second: Long): Boolean {
        val a = Calendar.getInstance().apply { timeInMillis = first }
        val b = Calendar.getInstance().apply { timeInMillis = second }
        // Year and day of year must both match, so the same day number in two different years does
        // not count as the same day.
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR)
    }

    /** Throws ParseException when the text does not match the pattern. */
    @JvmStatic
    fun parseDate(pattern: String, text: String): Date = SimpleDateFormat(pattern, Locale.getDefault()).parse(text)!!
}
