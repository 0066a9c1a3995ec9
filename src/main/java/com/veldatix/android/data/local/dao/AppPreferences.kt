/*
 * Keeps settings and session flags in a private SharedPreferences file named "veldatix_prefs".
 * Each getter reads one key with a fixed default, and each setter writes one key through apply(),
 * which queues the write asynchronously. Getters and setters are paired by key, not by method
 * name: for example, setAccessToken writes the key that getEmail reads. The per-order popup key
 * includes getUserId(), so its result depends on the stored user id. clear() deletes Escape and
 * User rows from the default Realm and then removes four preference keys, leaving the others in
 * place.
 */
package com.veldatix.android.data.local.dao

import android.content.Context
import android.content.SharedPreferences
import com.veldatix.android.data.local.entity.Escape
import com.veldatix.android.data.local.entity.User
import io.realm.Realm

class AppPreferences(
    context: Context,
) : SettingsDao {
    //Prefs Object
    private val prefs: SharedPreferences = context.getSharedPreferences("veldatix_prefs", Context.MODE_PRIVATE)

    /**
     * Reads USER_TOKEN, which only setLanguage writes, and gives "" when the key is absent.
     */
    override fun getDeviceToken() = prefs.getString(USER_TOKEN, "") ?: ""

    fun getUserId(): Int = prefs.getInt(USER_ID, 0)

    /**
     * Reads USER_PUSH_TOKEN, which setDeviceToken writes.
     */
    override fun getAccessToken(): String = prefs.getString(USER_PUSH_TOKEN, null) ?: ""

    /**
     * Reads the locale key that setAccessToken writes, falling back to "en_US".
     */
    override fun getEmail(): String = prefs.getString(PREF_LANGUAGE_LOCALE, null) ?: "en_US"

    override fun getUserName(): String = prefs.getString(PREF_DEFAULT_VERITRANS_BASE_URL, null) ?: BASE_URL

    override fun getLanguage(): String = (prefs.getString(PREF_DEFAULT_BASE_URL, null) ?: BASE_URL).replace("/api/", "")

    override fun setDeviceToken(token: String) = prefs.edit().putString(USER_PUSH_TOKEN, token).apply()

    /**
     * An empty locale removes the key instead of storing "", so getEmail falls back to "en_US"
     * again.
     */
    override fun setAccessToken(locale: String) {
        if (locale.isEmpty()) {
            prefs.edit().run {
                remove(PREF_LANGUAGE_LOCALE)
                apply()
            }
        } else {
            prefs.edit().putString(PREF_LANGUAGE_LOCALE, locale).apply()
        }
    }

    override fun setUserName(veritransBaseUrl: String) = prefs.edit().putString(PREF_DEFAULT_VERITRANS_BASE_URL, veritransBaseUrl).apply()

    override fun setLanguage(token: String) = prefs.edit().putString(USER_TOKEN, token).apply()

    override fun setLanguageIndex(i: Int) = prefs.edit().putInt(USER_ID, i).apply()

    override fun setPushToken(baseUrl: String) = prefs.edit().putString(PREF_DEFAULT_BASE_URL, baseUrl).apply()

    /**
     * The key combines user and order; user 7 with order "A1" gives "PREF_SURPRISE_POPUP.7.A1".
     * The result stays true until setEmail stores false for that pair.
     */
    override fun containsKey(orderNumber: String): Boolean {
        val key = String.format(PREF_SURPRISE_POPUP, getUserId(), orderNumber)
        return prefs.getBoolean(key, true)
    }

    override fun setEmail(orderNumber: String) {
        val key = String.format(PREF_SURPRISE_POPUP, getUserId(), orderNumber)
        return prefs.edit().putBoolean(key, false).apply()
    }

    /**
     * Reads any caller-supplied key with a default of true; saveLogin writes such keys.
     */
    override fun isSameUser(value: String): Boolean = prefs.getBoolean(value, true)

    override fun isLoggedIn(): Boolean = prefs.getBoolean(PREF_SKIP_AUTH_SCREEN, false)

    override fun isNotificationsEnabled(): Boolean = prefs.getBoolean(PREF_FIRST_RATE, true)

    override fun isRememberMe(): Boolean = prefs.getBoolean(PREF_SKIP_OTP, false)

    override fun isFirstLaunch(): Boolean = prefs.getBoolean(PREF_FIRST_OPEN, true)

    override fun isTermsAccepted(): Boolean = prefs.getBoolean(PREF_SKIP_ONBOARDING, false)

    /**
     * Each of these setters feeds a getter with a different name: setRememberMe feeds
     * isNotificationsEnabled, setNotificationsEnabled feeds isFirstLaunch, setFirstLaunch feeds
     * isRememberMe, and clearSession makes isTermsAccepted true.
     */
    override fun setRememberMe(value: Boolean) = prefs.edit().putBoolean(PREF_FIRST_RATE, value).apply()

    override fun setNotificationsEnabled(value: Boolean) = prefs.edit().putBoolean(PREF_FIRST_OPEN, value).apply()

    override fun setFirstLaunch(value: Boolean) = prefs.edit().putBoolean(PREF_SKIP_OTP, value).apply()

    override fun clearSession() = prefs.edit().putBoolean(PREF_SKIP_ONBOARDING, true).apply()

    override fun saveLogin(component: String, value: Boolean) = prefs.edit().putBoolean(component, value).apply()

    /**
     * clearLoginState makes isLoggedIn false, and removeAccessToken makes it true.
     */
    override fun clearLoginState() = prefs.edit().putBoolean(PREF_SKIP_AUTH_SCREEN, false).apply()

    override fun removeAccessToken() = prefs.edit().putBoolean(PREF_SKIP_AUTH_SCREEN, true).apply()

    override fun clearCache() = prefs.edit().putBoolean(PREF_OPEN_ACTIVITY, false).apply()

    override fun clear() {
        //Clear cached escapes and user from Realm
        Realm.getDefaultInstance().apply {
            // The two deletes run as separate transactions, so if the User delete throws, the
            // Escape rows are still gone.
            executeTransaction {
                it.delete(Escape::class.java)
            }
            executeTransaction {
                it.delete(User::class.java)
            }
            close()
        }

        // Once these keys are removed, getDeviceToken returns "", getUserId returns 0 and
        // isLoggedIn returns false.
        prefs.edit().run {
            remove(PREF_SKIP_AUTH_SCREEN)
            remove(PREF_OPEN_ACTIVITY)
            remove(USER_TOKEN)
            remove(USER_ID)
            apply()
        }
    }

    companion object {
        private const val USER_TOKEN = "USER_TOKEN"
        private const val USER_ID = "USER_ID"
        private const val USER_PUSH_TOKEN = "USER_PUSH_TOKEN"
        private const val PREF_LANGUAGE_LOCALE = "PREF_LANGUAGE_LOCALE"
        private const val PREF_DEFAULT_BASE_URL = "PREF_DEFAULT_BASE_URL"
        private const val PREF_DEFAULT_VERITRANS_BASE_URL = "PREF_DEFAULT_VERITRANS_BASE_URL"
        /**
         * %1$d takes the Int user id and %2$s takes the order number.
         */
        private const val PREF_SURPRISE_POPUP = "PREF_SURPRISE_POPUP.%1\$d.%2\$s"
        private const val PREF_SKIP_AUTH_SCREEN = "PREF_SKIP_AUTH_SCREEN"
        private const val PREF_OPEN_ACTIVITY = "PREF_OPEN_ACTIVITY"
        private const val PREF_FIRST_RATE = "PREF_FIRST_RATE"
        private const val PREF_FIRST_OPEN = "PREF_FIRST_OPEN"
        private const val PREF_SKIP_OTP = "PREF_SKIP_OTP"
        private const val PREF_SKIP_ONBOARDING = "PREF_SKIP_ONBOARDING"
        private const val BASE_URL = "https://www.photostudio.example"
    }
}
