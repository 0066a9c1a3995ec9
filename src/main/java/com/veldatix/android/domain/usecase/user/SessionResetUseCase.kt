/*
 * markReset forwards to AppPreferences.clearPrefs, and isResetPending returns
 * AppPreferences.isGuest unchanged.
 */
package com.veldatix.android.domain.usecase.user

import com.veldatix.android.data.repository.AppPreferences

class SessionResetUseCase(
    private val mAppSessionRepo: AppPreferences
) {
    fun markReset() = mAppSessionRepo.clearPrefs()

    fun isResetPending() = mAppSessionRepo.isGuest()
}
