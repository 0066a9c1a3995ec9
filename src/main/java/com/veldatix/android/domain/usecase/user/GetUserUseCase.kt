/*
 * Resolves the current user by reading the stored value from observeCurrency and passing it, with
 * the caller's refresh flag, as the token to observeAuthState; work is subscribed on io and
 * delivered on ui.
 */
package com.veldatix.android.domain.usecase.user

import app.model.UserEntity
import com.veldatix.android.core.scheduler.BaseSchedulerProvider
import com.veldatix.android.data.repository.AppPreferences
import com.veldatix.android.data.repository.AuthRepository
import io.reactivex.Observable

class GetUserUseCase(
    private val mUserRepository: AuthRepository,
    private val mAppSessionRepo: AppPreferences,
    private val mSchedulerProvider: BaseSchedulerProvider
) {

    fun getUser(refresh: Boolean): Observable<UserEntity> {
        // An error from this Single ends the stream before observeAuthState is called.
        return mAppSessionRepo.observeCurrency()
            .flatMapObservable { token ->
                mUserRepository.observeAuthState(refresh, token)
            }
            .subscribeOn(mSchedulerProvider.io())
            .observeOn(mSchedulerProvider.ui())
    }
}
