/*
 * Parses, shifts, compares and formats dates with java.text and Calendar in the device's default
 * time zone. Most display helpers come in Date and millisecond pairs. Each pair fetches a pattern
 * string resource and hands it to a private formatDate, which formats with
 * AppUtils.getCurrentLocale. The parsing helpers and the pattern-taking overloads use the device
 * default locale instead. Failed parses are printed and fall back to an empty string or the
 * current time rather than throwing.
 */
package com.veldatix.commonlibrary.utils

import android.annotation.SuppressLint
import android.content.Context

import com.veldatix.commonlibrary.R

import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import kotlin.math.ceil

object DateUtils {
    // Function to convert a String date to another String date format
    fun formatDateToAnotherFormat(
        context: Context,
        originalPatternResId: Int,
        targetPatternResId: Int,
        dateStr: String
    ): String {
        val currentStringDateFormat = context.getString(originalPatternResId)
        val expectedStringDateFormat = context.getString(targetPatternResId)
        val currentDateFormat: DateFormat =
            SimpleDateFormat(currentStringDateFormat, Locale.getDefault())
        val expectedDateFormat: DateFormat =
            SimpleDateFormat(expectedStringDateFormat, Locale.getDefault())
        // An unparseable input is printed and yields an empty string instead of an exception.
        try {
            return expectedDateFormat.format(currentDateFormat.parse(dateStr))
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return ""
    }

    fun getDateDiffWithCurrent(dateStr: String): Int {
        // The string is parsed as local midnight. An unparseable string falls back to now, which
        // gives 0.
        val date2 = getDateFromString("yyyy-MM-dd", dateStr)
        val diff = date2.time - Date().time
        // The fractional day count is rounded up. For example, midnight tomorrow seen at 18:00 is
        // 0.25 days, giving 1, while midnight today is -0.75, giving 0.
        return ceil(diff / 86400000.0).toInt()
    }

    fun getDateFromString(dateFormat: String, dateStr: String): Date {
        val df: DateFormat = SimpleDateFormat(dateFormat, Locale.getDefault())
        // The current time is returned when parsing fails or yields null.
        var dateSec: Date = Date(System.currentTimeMillis())
        try {
            val tempDate = df.parse(dateStr)
            if (tempDate != null) {
                dateSec = tempDate
            }
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return dateSec
    }

    fun getTimezone(): Int {
        // rawOffset ignores daylight saving, and integer division truncates, so +5:30 yields 5 and
        // -3:30 yields -3.
        return TimeZone.getDefault().rawOffset / 3600000
    }

    fun addHours(date: Date, hour: Int): Date {
        val cal = Calendar.getInstance()
        cal.time = date
        // Calendar.add rolls over into days, months and years. For example, 23:00 plus 2 hours
        // lands at 01:00 the next day.
        cal.add(Calendar.HOUR, hour)
        return cal.time
    }

    fun addDays(date: Date, day: Int): Date {
        val cal = Calendar.getInstance()
        cal.time = date
        // Calendar handles month lengths and leap years, so adding 1 day to the last day of a
        // month gives the first day of the next month.
        cal.add(Calendar.DAY_OF_MONTH, day)
        return cal.time
    }

    fun getHourOfDay(date: Date): Int {
        val cal = Calendar.getInstance()
        cal.time = date
        // Returns a 24-hour value from 0 to 23.
        return cal[Calendar.HOUR_OF_DAY]
    }

    // registration_dob
    fun getDay(context: Context, date: Date): String {
        return formatDate(context, R.string.format_date_day, date)
    }

    fun getDay(date: Date): Int {
        val cal = Calendar.getInstance()
        cal.time = date
        return cal[Calendar.DAY_OF_MONTH]
    }

    fun getMonth(date: Date): Int {
        val cal = Calendar.getInstance()
        cal.time = date
        // Calendar months are zero-based, so January returns 0.
        return cal[Calendar.MONTH]
    }

    fun getYear(date: Date): Int {
        val cal = Calendar.getInstance()
        cal.time = date
        return cal[Calendar.YEAR]
    }

    fun getMonth(context: Context, date: Date): String {
        return formatDate(context, R.string.format_date_month, date)
    }

    fun getYear(context: Context, date: Date): String {
        return formatDate(context, R.string.format_date_year, date)
    }

    fun getMonthYear(context: Context, date: Date): String {
        return formatDate(context, R.string.format_date_month_year, date)
    }

    fun getDateMon(context: Context, date: Date): String {
        return formatDate(context, R.string.format_date_date_mon, date)
    }

    fun getDateMonthYear(context: Context, date: Date): String {
        return formatDate(context, R.string.format_date_date_month_year, date)
    }

    fun getFullDate(context: Context, date: Date): String {
        return formatDate(context, R.string.format_date_full, date)
    }

    fun getDateDiffWithCurrent(date: Date): Int {
        val diff = date.time - Date().time
        // Uses the same rounding as the String overload, but keeps the time of day of the given
        // date.
        return ceil(diff / 86400000.0).toInt()
    }

    fun formatDateTime(context: Context, millis: Long): String {
        // Timestamps from today show only hour and minute; any other day shows the date-mon
        // pattern.
        return if (isToday(millis)) getHourMin(context, millis) else getDateMon(
            context,
            millis
        )
    }

    fun getHourMin(context: Context, millis: Long): String {
        return formatDate(context, R.string.format_time_hour_min, millis)
    }

    fun isToday(millis: Long): Boolean {
        val format: java.text.Format = SimpleDateFormat("yyyyMMdd", Locale.getDefault())
        // Compares day strings in the default time zone, so two instants match when they fall on
        // the same local date.
        return format.format(millis) == format.format(System.currentTimeMillis())
    }

    fun isYesterday(millis: Long): Boolean {
        val format: java.text.Format = SimpleDateFormat("yyyyMMdd", Locale.getDefault())
        // Yesterday is found by stepping back exactly 24 hours from now and comparing the day
        // strings.
        return format.format(millis) == format.format(System.currentTimeMillis() - 86400000L)
    }

    fun hasSameDate(millis: Long, millis2: Long): Boolean {
        val format: java.text.Format = SimpleDateFormat("yyyyMMdd", Locale.getDefault())
        return format.format(millis) == format.format(millis2)
    }

    fun getDateMon(context: Context, millis: Long): String {
        return formatDate(context, R.string.format_date_date_mon, millis)
    }

    fun getDateMonYear(context: Context, date: Date): String {
        return formatDate(context, R.string.format_date_date_mon_year, date)
    }

    fun getDateMonYear(context: Context, millis: Long): String {
        return formatDate(context, R.string.format_date_date_mon_year, millis)
    }

    fun getDay(context: Context, millis: Long): String {
        return formatDate(context, R.string.format_date_day, millis)
    }

    fun getFullDate(context: Context, millis: Long): String {
        return formatDate(context, R.string.format_date_full, millis)
    }

    fun getMonth(context: Context, millis: Long): String {
        return formatDate(context, R.string.format_date_month, millis)
    }

    fun getYear(context: Context, millis: Long): String {
        return formatDate(context, R.string.format_date_year, millis)
    }

    fun getMonthYear(context: Context, millis: Long): String {
        return formatDate(context, R.string.format_date_month_year, millis)
    }

    fun getDateMonthYear(context: Context, millis: Long): String {
        return formatDate(context, R.string.format_date_date_month_year, millis)
    }

    private fun formatDate(context: Context, dateFormatRes: Int, millis: Long): String {
        val format = context.getString(dateFormatRes)
        @SuppressLint("SimpleDateFormat") val sdf =
            SimpleDateFormat(format, AppUtils.getCurrentLocale(context))
        return sdf.format(millis)
    }

    private fun formatDate(context: Context, dateFormatRes: Int, date: Date): String {
        val format = context.getString(dateFormatRes)
        @SuppressLint("SimpleDateFormat") val sdf =
            SimpleDateFormat(format, AppUtils.getCurrentLocale(context))
        return sdf.format(date.time)
    }

    fun formatDate(context: Context, pattern: String, date: Date): String {
        @SuppressLint("SimpleDateFormat") val sdf =
            SimpleDateFormat(pattern, AppUtils.getCurrentLocale(context))
        return sdf.format(date.time)
    }

    fun formatDate(pattern: String, date: Date): String {
        // Unlike the context overload, this uses the device default locale.
        val sdf = SimpleDateFormat(pattern, Locale.getDefault())
        return sdf.format(date.time)
    }

    fun formatDate(pattern: String, timeInMillis: Long?): String {
        val sdf = SimpleDateFormat(pattern, Locale.getDefault())
        // A null timeInMillis reaches DateFormat, which rejects any argument that is neither a
        // Date nor a Number with IllegalArgumentException.
        return sdf.format(timeInMillis)
    }

    fun getCurrentDate(): Date {
        return Calendar.getInstance().time
    }
}
