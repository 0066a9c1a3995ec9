/*
 * Implements SharePreferenceManager on top of AppPreferences. The user is stored as a JSON string
 * and decoded with Gson, and the two boolean flags map onto the coachmark accessors of
 * AppPreferences.
 */
package app.session

import android.content.Context
import com.google.gson.Gson
import com.veldatix.android.presentation.service.PhotographerProfileNotificationResponse
import com.veldatix.android.presentation.util.AppPreferences
import app.model.PhotographerProfileNotificationEntity

class SessionStore(private val context: Context): SharePreferenceManager {
    override fun loadUser(): PhotographerProfileNotificationEntity? {
        val popupDataSource = AppPreferences.getProfilePopupData(context)
        if (popupDataSource!!.isNotEmpty()) {
            val popupData = Gson().fromJson(
                popupDataSource,
                PhotographerProfileNotificationResponse::class.java
            )
            return popupData.toDomain()
        }
        return null
    }

    override fun setFlagOne(value: Boolean) {
        AppPreferences.setProfileCoachmarkShown(context, value)
    }

    override fun setFlagTwo(value: Boolean) {
        AppPreferences.setCoachmarkChatMomentDetailDisplayed(context, value)
    }

    override fun isFlagOne(): Boolean {
        return AppPreferences.isProfileCoachmarkShown(context)
    }

    override fun isFlagTwo(): Boolean {
        return AppPreferences.isCoachmarkChatMomentDetailDisplayed(context)
    }
}
