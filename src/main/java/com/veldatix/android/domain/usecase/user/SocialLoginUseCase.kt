/*
 * Signs a user in through Facebook or Google and saves the returned credentials. execute picks the
 * repository call through getLogin. Then afterSuccess stores data from the UserEntity before the
 * result moves to the ui scheduler, so the stored values are already in place when the subscriber
 * sees success.
 */
package com.veldatix.android.domain.usecase.user

import com.veldatix.android.core.scheduler.BaseSchedulerProvider
import com.veldatix.android.data.repository.AppPreferences
import com.veldatix.android.data.repository.AuthRepository
import com.veldatix.android.presentation.ui.auth.welcome.state.AuthType
import io.reactivex.Single
import app.model.UserEntity

class SocialLoginUseCase(
    private val mUserRepository: AuthRepository,
    private val mAppSessionRepo: AppPreferences,
    private val mSchedulerProvider: BaseSchedulerProvider
) {
    fun execute(
        authType: AuthType,
        authToken: String,
        firebaseToken: String,
        deviceId: String
    ): Single<UserEntity> {
        return getLogin(authType, authToken, firebaseToken, deviceId)
            .doOnSuccess(::afterSuccess)
            .subscribeOn(mSchedulerProvider.io())
            .observeOn(mSchedulerProvider.ui())
    }

    /**
     * Stores nothing when the token is blank, for example "  ", yet the login still reaches the
     * caller as a success. Otherwise the token goes to setRefreshToken and userId goes to
     * setCityId. A throw here turns the success into onError.
     */
    internal fun afterSuccess(user: UserEntity) {
        if (user.token.isNotBlank()) {
            mAppSessionRepo.setRefreshToken(user.token)
            mAppSessionRepo.setCityId(user.userId)
        }
    }

    /**
     * Any AuthType other than FACEBOOK and GOOGLE yields an error Single with the message "Login
     * method not found". execute still delivers that error on the ui scheduler.
     */
    fun getLogin(
        authType: AuthType,
        authToken: String,
        firebaseToken: String,
        deviceId: String
    ): Single<UserEntity> =
        when (authType) {
            AuthType.FACEBOOK -> mUserRepository.fbAuth(authToken, firebaseToken, deviceId)
            AuthType.GOOGLE -> mUserRepository.googleAuth(authToken, firebaseToken, deviceId)
            else -> Single.error(Throwable(LOGIN_METHOD_NOT_FOUND))
        }

    companion object {
        private const val LOGIN_METHOD_NOT_FOUND = "Login method not found"
    }
}
