/*
 * Maps referral and app-data calls onto UserRepository. setReferralCode stores its value through
 * setAccessToken, getReferralCode reads getUserId, and clearAppData calls clearSession.
 */
package com.veldatix.android.domain.usecase.user

import com.veldatix.android.data.repository.UserRepository

class ReferralCodeUseCase(
    private val mAppRepository: UserRepository
) {
    fun setReferralCode(referralCode: String) = mAppRepository.setAccessToken(referralCode)

    fun clearAppData() = mAppRepository.clearSession()

    fun getReferralCode() = mAppRepository.getUserId()
}
