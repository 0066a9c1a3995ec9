/*
 * Stores and reads small app settings and flags in SharedPreferences. Most members go through
 * getPrefs, which uses the single file veldatix_prefs; the nullable-context helpers return the
 * given default when the context is null and skip the write. Each notification value sits in its
 * own file named after its key, and the permit flag has a separate PermitPrefs file, so the
 * getPrefs helpers never read or change them. Every write is applied asynchronously, either
 * through apply or through the androidx edit block, which applies by default.
 */
package com.veldatix.android.presentation.util

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import java.time.LocalDate

object AppPreferences {

    /**
     * Each call looks the file up again. All the generic getters and setters below share this one
     * file name.
     */
    fun getPrefs(context: Context): SharedPreferences {
        return context.getSharedPreferences("veldatix_prefs", Context.MODE_PRIVATE)
    }

    /**
     * A null context returns defaultValue without reading storage; the same holds for every getter
     * in this group.
     */
    fun getString(context: Context?, key: String, defaultValue: String): String {
        return context?.let {
            getPrefs(it)
                .getString(key, defaultValue)
        } ?: defaultValue
    }

    fun getBoolean(context: Context?, key: String, defaultValue: Boolean): Boolean {
        return context?.let {
            getPrefs(it)
                .getBoolean(key, defaultValue)
        } ?: defaultValue
    }

    fun getInt(context: Context?, key: String, defaultValue: Int): Int {
        return context?.let {
            getPrefs(it)
                .getInt(key, defaultValue)
        } ?: defaultValue
    }

    fun getLong(context: Context?, key: String, defaultValue: Long): Long {
        return context?.let {
            getPrefs(it)
                .getLong(key, defaultValue)
        } ?: defaultValue
    }

    /**
     * Despite its name, defaultValue is the value that gets stored. A null context drops the write
     * silently.
     */
    fun putBoolean(context: Context?, key: String, defaultValue: Boolean) {
        context?.let {
            getPrefs(it)
                .edit()
                .putBoolean(key, defaultValue)
                .apply()
        }
    }

    fun putString(context: Context?, key: String, data: String) {
        context?.let {
            getPrefs(it)
                .edit()
                .putString(key, data)
                .apply()
        }
    }

    fun putInt(context: Context?, key: String, data: Int) {
        context?.let {
            getPrefs(it)
                .edit()
                .putInt(key, data)
                .apply()
        }
    }

    fun putLong(context: Context?, key: String, data: Long) {
        context?.let {
            getPrefs(it)
                .edit()
                .putLong(key, data)
                .apply()
        }
    }

    @JvmStatic
    fun isUserLoggedIn(context: Context): Boolean {
        val prefs = getPrefs(context)
        // A user counts as logged in only when a positive USER_ID is stored; a missing key reads
        // as 0, so it returns false, and so does a negative id.
        return prefs.getInt("USER_ID", 0) > 0
    }

    @JvmStatic
    fun getNotificationChatId(context: Context): Int =
        context.getSharedPreferences("notification_chat_id", Context.MODE_PRIVATE)
            .getInt("notification_chat_id", 0)

    @JvmStatic
    fun getNotificationChatTitle(context: Context): String? =
        context.getSharedPreferences("notification_chat_title", Context.MODE_PRIVATE)
            .getString("notification_chat_title", "")

    @JvmStatic
    fun getNotificationChatMessage(context: Context): String? =
        context.getSharedPreferences("notification_chat_message", Context.MODE_PRIVATE)
            .getString("notification_chat_message", "")

    @JvmStatic
    fun getNotificationGeneralId(context: Context): Int =
        context.getSharedPreferences("notification_general_id", Context.MODE_PRIVATE)
            .getInt("notification_general_id", 0)

    @JvmStatic
    fun setNotificationChatId(context: Context, id: Int) {
        // Each setter writes the one key in its own file of the same name, using the asynchronous
        // edit block.
        context.getSharedPreferences("notification_chat_id", Context.MODE_PRIVATE)
            .edit { putInt("notification_chat_id", id) }
    }

    @JvmStatic
    fun setNotificationChatTitle(context: Context, initialValue: String) {
        context.getSharedPreferences("notification_chat_title", Context.MODE_PRIVATE)
            .edit { putString("notification_chat_title", initialValue) }
    }

    @JvmStatic
    fun setNotificationChatMessage(context: Context, initialValue: String) {
        context.getSharedPreferences("notification_chat_message", Context.MODE_PRIVATE)
            .edit { putString("notification_chat_message", initialValue) }
    }

    @JvmStatic
    fun setNotificationGeneralId(context: Context, id: Int) {
        context.getSharedPreferences("notification_general_id", Context.MODE_PRIVATE)
            .edit { putInt("notification_general_id", id) }
    }

    /**
     * Resets only the chat id, title and message; the general notification id is left as it is.
     */
    @JvmStatic
    fun clearNotifications(context: Context) {
        setNotificationChatId(context, 0)
        setNotificationChatTitle(context, "")
        setNotificationChatMessage(context, "")
    }

    @JvmStatic
    fun setCoachmarkChatMomentDetailDisplayed(context: Context, value: Boolean) {
        putBoolean(context, "Is_coachmark_chat_moment_detail_displayed", value)
    }

    @JvmStatic
    fun isCoachmarkChatMomentDetailDisplayed(context: Context): Boolean {
        return getBoolean(context, "Is_coachmark_chat_moment_detail_displayed", false)
    }

    @JvmStatic
    fun setProfileCoachmarkShown(context: Context, value: Boolean) {
        putBoolean(context, "escape_pg_profile_coachmark", value)
    }

    @JvmStatic
    fun isProfileCoachmarkShown(context: Context): Boolean {
        return getBoolean(context, "escape_pg_profile_coachmark", false)
    }

    /**
     * The permit flag lives in its own file. markPermitAsked only ever sets it to true, and
     * nothing here resets it.
     */
    private const val PREFS_NAME = "PermitPrefs"
    private const val KEY_PERMIT_ASKED = "asked"
    fun isPermitAsked(context: Context): Boolean {
        val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        return prefs.getBoolean(KEY_PERMIT_ASKED, false)
    }

    fun markPermitAsked(context: Context) {
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit {
            putBoolean(KEY_PERMIT_ASKED, true)
        }
    }

    /**
     * Both readers use the same key and differ only in the default for an unset value; nothing in
     * this object writes it.
     */
    private const val KEY_IS_SHOW_UPDATE = "is_show_update"

    // Same flag as shouldShowUpdate, but defaults to true when unset
    fun shouldShowUpdateDefaultTrue(context: Context): Boolean {
        return getBoolean(context, KEY_IS_SHOW_UPDATE, true)
    }

    fun shouldShowUpdate(context: Context): Boolean {
        return getBoolean(context, KEY_IS_SHOW_UPDATE, false)
    }

    private const val KEY_LAST_SOFT_UPDATE_SHOWN = "last_soft_update_shown"

    /**
     * The value is compared against the getter's LocalDate-based default, so it should be an epoch
     * day as given by LocalDate.toEpochDay.
     */
    fun setLastSoftUpdateShown(context: Context, epochDay: Long) {
        putLong(context, KEY_LAST_SOFT_UPDATE_SHOWN, epochDay)
    }

    fun getLastSoftUpdateShown(context: Context): Long {
        // An unset value reads as the epoch day of LocalDate.MIN, which is lower than any real
        // date's epoch day.
        return getLong(context, KEY_LAST_SOFT_UPDATE_SHOWN, LocalDate.MIN.toEpochDay())
    }

    private const val KEY_REMINDER_INTERVAL = "reminder_interval"

    fun setReminderInterval(context: Context, interval: Int) {
        putInt(context, KEY_REMINDER_INTERVAL, interval)
    }

    fun getReminderInterval(context: Context): Int {
        // An unset interval reads as 0.
        return getInt(context, KEY_REMINDER_INTERVAL, 0)
    }
    @JvmStatic
    fun setProfilePopupData(context: Context?, json: String) {
        putString(context, "pg_profile_popup_data", json)
    }

    @JvmStatic
    fun getProfilePopupData(context: Context): String {
        return getString(context, "pg_profile_popup_data", "")
    }

    @JvmStatic
    fun clearProfilePopupData(context: Context) {
        // Clearing writes an empty string instead of removing the key, so getProfilePopupData
        // returns "" in both cases.
        putString(context, "pg_profile_popup_data", "")
    }

}
