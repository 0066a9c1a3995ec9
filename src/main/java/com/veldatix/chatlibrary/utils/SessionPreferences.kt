/*
 * Keeps per-session chat settings and user identity as key-value pairs in one private
 * SharedPreferences file named "sendird". Each public getter or setter maps to one fixed key and
 * goes through the private getBoolean3/getString3 and putBoolean3/putString3 helpers, which supply
 * false or an empty string when nothing is stored and skip the write when the context is null.
 * resetPreferences wipes the file but carries the censor flag over.
 */
package com.veldatix.chatlibrary.utils

import android.content.Context
import android.content.SharedPreferences

object SessionPreferences {

    @JvmStatic
    fun isCensor(context: Context) : Boolean { return getBoolean3(context, "censor", false)}
    @JvmStatic
    fun isShowCoachmarkPgProfile(context: Context) : Boolean { return getBoolean3(context, "show_coachmark_pg_profile", false) }
    @JvmStatic
    fun isConnected(context: Context) : Boolean { return getBoolean3(context, "connected", false) }
    @JvmStatic
    fun getNickname(context: Context) : String { return getString3(context, "nickname", "") }
    @JvmStatic
    fun getPlacesApiKey(context: Context) : String { return getString3(context, "places_api_key", "") }
    @JvmStatic
    fun getProfileUrl(context: Context) : String { return getString3(context, "profilePicture", "") }

    fun getUserId(context: Context) : String { return getString3(context, "userId", "") }

    @JvmStatic
    fun getUserKey(context: Context) : String { return getString3(context, "userKey", "") }

    @JvmStatic
    fun getPreferences(context: Context) : SharedPreferences {
        // Every accessor resolves the file here by name, so all keys share it; MODE_PRIVATE keeps
        // it private to the calling app.
        return context.getSharedPreferences("sendird", Context.MODE_PRIVATE)
    }

    @JvmStatic
    fun isSearchbar(context: Context) : Boolean {
        return getBoolean3(context, "searchbar", false)
    }

    @JvmStatic
    fun isModerator(context: Context) : Boolean {
        return getBoolean3(context, "moderator", false)
    }

    @JvmStatic
    fun isShowFullName(context: Context) : Boolean {
        return getBoolean3(context, "showfullname", false)
    }

    @JvmStatic
    fun isUnread(context: Context) : Boolean {
        return getBoolean3(context, "unread", false)
    }

    @JvmStatic
    fun resetPreferences(context: Context) {
        // Censor is read before clear() because the clear would drop it; Editor applies clear()
        // ahead of the puts regardless of call order, so with censor=true and a stored nickname
        // the result holds only censor=true.
        val editor = getPreferences(context).edit()
        val censor = getBoolean3(context, "censor", false)
        editor?.clear()
        editor?.putBoolean("censor", censor)
        // apply() updates the in-memory values at once and writes to disk in the background.
        editor?.apply()
    }

    @JvmStatic
    fun setCensor(context: Context?, censor: Boolean) {
        putBoolean3(context, "censor", censor)
    }

    @JvmStatic
    fun setShowCoachmarkPgProfile(context: Context?, showCoachmarkPgProfile: Boolean) {
        putBoolean3(context, "show_coachmark_pg_profile", showCoachmarkPgProfile)
    }

    @JvmStatic
    fun setNickname(context: Context?, nickname: String) {
        putString3(context, "nickname", nickname)
    }

    @JvmStatic
    fun setPlacesApiKey(context: Context?, key: String) {
        putString3(context, "places_api_key", key)
    }

    @JvmStatic
    fun setProfilePicture(context: Context?, profilePicture: String) {
        putString3(context, "profilePicture", profilePicture)
    }

    @JvmStatic
    fun setUserId(context: Context?, userId: String) {
        putString3( context, "userId", userId)
    }

    fun setUserKey(context: Context?, userKey: String) {
        putString3( context, "userKey", userKey)
    }

    @JvmStatic
    fun setUserType(context: Context?, value: String) {
        putString3( context, "userType", value)
    }

    /**
     * Boolean utils
     */

    private fun getBoolean3(context: Context?, preferenceString: String?, defaultValue: Boolean): Boolean {
        // A null context returns the default without touching storage.
        return if (context != null) {
            getPreferences(context).getBoolean(preferenceString, defaultValue)
        } else defaultValue
    }

    private fun putBoolean3(context: Context?, preferenceString: String?, value: Boolean) {
        if (context != null) {
            getPreferences(context).edit().putBoolean(preferenceString, value)
                    .apply()
        }
    }

    /**
     * String utils
     */

    private fun getString3(context: Context?, preferenceString: String?, defaultValue: String): String {
        return if (context != null) {
            // A null from storage is turned into an empty string rather than the caller's default,
            // so the result is never null.
            getPreferences(context).getString(preferenceString, defaultValue) ?: ""
        } else defaultValue
    }

    private fun putString3(context: Context?, preferenceString: String?, value: String?) {
        if (context != null) {
            // Passing a null value removes the key, after which getters fall back to their
            // default.
            getPreferences(context).edit().putString(preferenceString, value)
                    .apply()
        }
    }

    @JvmStatic
    fun setConnected(context: Context?, connected: Boolean) { putBoolean3(context, "connected", connected) }

}
