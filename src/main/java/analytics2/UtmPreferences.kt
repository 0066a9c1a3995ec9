/*
 * Stores UTM source, medium and campaign strings under separate keys in one private
 * SharedPreferences file. Each save opens the file, writes only its own key and commits, so the
 * saves can be called in any order and saving a key again replaces its old value.
 */
package analytics2

import android.content.Context

object UtmPreferences {
    private const val PREFERENCE_FILE_NAME = "SE_ANALYTICS_PREFERENCES"
    private const val UTM_SOURCE = "SE_ANALYTICS_UTM_SOURCE"
    private const val UTM_MEDIUM = "SE_ANALYTICS_UTM_MEDIUM"
    private const val UTM_CAMPAIGN = "SE_ANALYTICS_UTM_CAMPAIGN"

    // UTM Source
    fun saveUtmSource(context: Context, value: String) {
        val prefs = context.getSharedPreferences(PREFERENCE_FILE_NAME, Context.MODE_PRIVATE)
        val editor = prefs.edit()
        editor.putString(UTM_SOURCE, value)
        // apply() updates memory at once and writes to disk in the background, with no success
        // result to check.
        editor.apply()
    }

    // UTM Medium
    fun saveUtmMedium(context: Context, value: String) {
        val prefs = context.getSharedPreferences(PREFERENCE_FILE_NAME, Context.MODE_PRIVATE)
        val editor = prefs.edit()
        editor.putString(UTM_MEDIUM, value)
        editor.apply()
    }

    // UTM Campaign
    fun saveUtmCampaign(context: Context, value: String) {
        val prefs = context.getSharedPreferences(PREFERENCE_FILE_NAME, Context.MODE_PRIVATE)
        val editor = prefs.edit()
        editor.putString(UTM_CAMPAIGN, value)
        editor.apply()
    }
}
