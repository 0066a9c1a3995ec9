/*
 * Wraps the repository's refreshSession call in a Completable that takes no arguments, runs on the
 * io scheduler and signals completion or error on the ui scheduler.
 */
package com.veldatix.android.domain.usecase.user

import com.veldatix.android.core.scheduler.BaseSchedulerProvider
import com.veldatix.android.data.repository.AuthRepository
import io.reactivex.Completable

class DisconnectFacebookUseCase(
        private val mUserRepository: AuthRepository,
        private val mSchedulerProvider: BaseSchedulerProvider
) {
    fun disconnect(): Completable {
        return mUserRepository.refreshSession()
                .subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.ui())
    }
}
