/*
 * Signs a user up after first reading two stored values from the user repository, which are sent
 * to signup as the referral code and invitation key. On success the returned token and userId are
 * written to app preferences the same way as after login. The reads, the signup call and the
 * writes are subscribed on the io scheduler and observed on the ui scheduler.
 */
package com.veldatix.android.domain.usecase.user

import app.model.UserEntity
import com.veldatix.android.core.scheduler.BaseSchedulerProvider
import com.veldatix.android.data.repository.AppPreferences
import com.veldatix.android.data.repository.AuthRepository
import com.veldatix.android.data.repository.UserRepository
import io.reactivex.Single

class SignUpUseCase(
    private val mUserRepository: AuthRepository,
    private val mAppSessionRepo: AppPreferences,
    private val mScheduler: BaseSchedulerProvider,
    private val mAppRepository: UserRepository
) {

    /**
     * A failure in either stored read fails the zip, so signup is never sent. This includes a null
     * result, which fromCallable reports as an error.
     */
    fun signUp(
        email: String,
        password: String,
        fullName: String,
        phoneCode: String,
        phone: String,
        nationalityCode: String,
        facebookId: String,
        googleId: String,
        profilePicture: String,
        firebaseToken: String,
        deviceId: String,
        gender: String,
        birthday: String,
        isVerified: Boolean
    ): Single<UserEntity> {
        // Read the stored referral code and invitation key before signing up
        return Single.zip(
            Single.fromCallable { mAppRepository.getUserId() },
            Single.fromCallable { mAppRepository.getAccessToken() }
        ) { referralCode, invitationKey ->
            ReferralInvitationState(
                referralCode = referralCode,
                invitationKey = invitationKey
            )
        }.flatMap { referralState ->
            mUserRepository.signup(
                email,
                password,
                fullName,
                phoneCode,
                phone,
                nationalityCode,
                facebookId,
                googleId,
                profilePicture,
                firebaseToken,
                deviceId,
                referralState.referralCode,
                referralState.invitationKey,
                gender,
                birthday,
                isVerified
            ).doOnSuccess { user ->
                mAppSessionRepo.setRefreshToken(user.token)
                // Stored from the signup response the same way as after login: token through
                // setRefreshToken and userId through setCityId.
                mAppSessionRepo.setCityId(user.userId)
            }
        }
            .subscribeOn(mScheduler.io())
            .observeOn(mScheduler.ui())
    }

    /**
     * Holds the two values read before signup, named for the signup parameters they fill:
     * getUserId's result as referralCode and getAccessToken's as invitationKey.
     */
    data class ReferralInvitationState(
        val referralCode: String,
        val invitationKey: String
    )
}
