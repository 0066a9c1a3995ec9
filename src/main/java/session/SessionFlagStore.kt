/*
 * Exposes a Boolean flag that reads and writes the tutorial-shown value in AppPreferences
 * directly, with no caching in this class.
 */
package session

import com.veldatix.android.data.repository.AppPreferences

/**
 * Interact with session-lifetime generic flag data.
 */
class SessionFlagStore(private val mAppSessionRepo: AppPreferences) {

    var isEnabled: Boolean
        get() = mAppSessionRepo.isTutorialShown()
        set(value) {
            mAppSessionRepo.setTutorialShown(value)
        }
}
