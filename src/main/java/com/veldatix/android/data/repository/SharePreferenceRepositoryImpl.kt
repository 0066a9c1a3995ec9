/*
 * Delegates two boolean flags and a stored user to SharePreferenceManager. First launch maps to
 * flag one and notifications to flag two.
 */
package com.veldatix.android.data.repository

import app.model.PhotographerProfileNotificationEntity
import app.session.SharePreferenceManager

class SharePreferenceRepositoryImpl constructor(private val sharePreference: SharePreferenceManager) :
    PreferenceRepository {
    override fun setFirstLaunch(firstLaunch: Boolean) {
        sharePreference.setFlagOne(firstLaunch)
    }

    override fun setNotificationsEnabled(enabled: Boolean) {
        sharePreference.setFlagTwo(enabled)
    }

    override fun isFirstLaunch(): Boolean {
        return sharePreference.isFlagOne()
    }


    /**
     * Returns whatever loadUser gives, which may be null.
     */
    override fun getLocale(): PhotographerProfileNotificationEntity? {
        return sharePreference.loadUser()
    }

    override fun isNotificationsEnabled(): Boolean {
        return sharePreference.isFlagTwo()
    }


}
