/*
 * Forwards each call unchanged to AppPreferences: resetSession to clearAuth, clearSession to
 * clearLanguage, and isSessionActive to isFirstLaunch.
 */
package com.veldatix.android.domain.usecase.user

import com.veldatix.android.data.repository.AppPreferences

class SessionUseCase(
    private val mAppSessionRepo: AppPreferences
) {
    fun resetSession() = mAppSessionRepo.clearAuth()

    fun clearSession() = mAppSessionRepo.clearLanguage()

    fun isSessionActive() = mAppSessionRepo.isFirstLaunch()
}
