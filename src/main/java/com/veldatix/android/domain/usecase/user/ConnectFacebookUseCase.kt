/*
 * Exposes a Completable that passes the auth token and Facebook id to the repository's verifyPhone
 * call, does that work on the io scheduler and reports the outcome on the ui scheduler.
 */
package com.veldatix.android.domain.usecase.user

import com.veldatix.android.core.scheduler.BaseSchedulerProvider
import com.veldatix.android.data.repository.AuthRepository
import io.reactivex.Completable

class ConnectFacebookUseCase(
        private val mUserRepository: AuthRepository,
        private val mSchedulerProvider: BaseSchedulerProvider
) {
    fun connectFacebook(authToken: String, facebookId: String): Completable {
        return mUserRepository.verifyPhone(authToken, facebookId)
                .subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.ui())
    }
}
