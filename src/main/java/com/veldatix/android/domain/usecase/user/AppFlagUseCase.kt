/*
 * Forwards writes and reads of UserRepository's logged-in flag unchanged to setLoggedIn and
 * isLoggedIn.
 */
package com.veldatix.android.domain.usecase.user

import com.veldatix.android.data.repository.UserRepository

class AppFlagUseCase(
    private val mAppRepository: UserRepository
) {
    fun setAppFlag(value: Boolean) = mAppRepository.setLoggedIn(value)

    fun isAppFlagSet() = mAppRepository.isLoggedIn()
}
