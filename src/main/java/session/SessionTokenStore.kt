/*
 * Wraps an AppPreferences instance behind one read-write string property, and passes each get and
 * set straight to it.
 */
package session

import com.veldatix.android.data.repository.AppPreferences

/**
 * Interact with session-lifetime URL data.
 */
class SessionTokenStore(private val mAppSessionRepo: AppPreferences) {

    var url: String
        get() = mAppSessionRepo.getAccessToken()
        set(url) {
            mAppSessionRepo.setAppVersion(url)
        }
}
