/*
 * setStateFlag and isStateSet forward unchanged to the notification-enabled setter and getter of
 * AppPreferences.
 */
package com.veldatix.android.domain.usecase.user

import com.veldatix.android.data.repository.AppPreferences

class SessionStateUseCase(
    private val mAppSessionRepo: AppPreferences
) {
    fun setStateFlag(value: Boolean) = mAppSessionRepo.setNotificationEnabled(value)

    fun isStateSet() = mAppSessionRepo.isNotificationEnabled()
}
