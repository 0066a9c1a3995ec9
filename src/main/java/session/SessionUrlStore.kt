package session

import com.veldatix.android.data.repository.AppPreferences

/**
 * Interact with session-lifetime generic URL data.
 */
class SessionUrlStore(private val mAppSessionRepo: AppPreferences) {

    /**
     * Get URL
     */
    var url: String
        get() = mAppSessionRepo.getLanguage()
        set(url) {
            // Writes straight to AppPreferences; this class keeps no copy.
            mAppSessionRepo.setAccessToken(url)
        }
}
