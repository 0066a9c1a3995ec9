/*
 * Forwards writes and reads of the AppPreferences logged-in flag unchanged to setLoggedIn and
 * isLoggedIn.
 */
package com.veldatix.android.domain.usecase.user

import com.veldatix.android.data.repository.AppPreferences

class SessionFlagUseCase(
    private val mAppSessionRepo: AppPreferences
) {
    fun setFlag(value: Boolean) = mAppSessionRepo.setLoggedIn(value)

    fun isFlagSet() = mAppSessionRepo.isLoggedIn()
}
