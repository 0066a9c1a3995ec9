/*
 * Logs a user in through the repository and, on success, writes the returned token and userId to
 * app preferences before the user reaches the caller. It is subscribed on the io scheduler and
 * observed on the ui scheduler.
 */
package com.veldatix.android.domain.usecase.user

import app.model.UserEntity
import com.veldatix.android.core.scheduler.BaseSchedulerProvider
import com.veldatix.android.data.repository.AppPreferences
import com.veldatix.android.data.repository.AuthRepository
import io.reactivex.Single

class LoginUseCase(
    private val mUserRepository: AuthRepository,
    private val mAppSessionRepo: AppPreferences,
    private val mSchedulerProvider: BaseSchedulerProvider
) {

    fun login(
        email: String,
        password: String,
        deviceId: String,
        fireBaseToken: String
    ): Single<UserEntity> {
        // doOnSuccess runs only after a successful login, so a failed login leaves both stored
        // values untouched.
        return mUserRepository.login(email, password, deviceId, fireBaseToken)
            .doOnSuccess { user ->
                mAppSessionRepo.setRefreshToken(user.token)
                mAppSessionRepo.setCityId(user.userId)
            }
            .subscribeOn(mSchedulerProvider.io())
            .observeOn(mSchedulerProvider.ui())
    }
}
