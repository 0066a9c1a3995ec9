/*
 * Fetches the SEConfigEntity after a login check, running both calls on the io scheduler and
 * delivering the result on ui.
 */
package com.veldatix.android.domain.usecase

import com.veldatix.android.core.scheduler.BaseSchedulerProvider
import com.veldatix.android.data.repository.UserRepository
import com.veldatix.android.domain.usecase.user.CheckIsLoggedInUseCase
import io.reactivex.Single
import app.model.SEConfigEntity

class GetConfigUseCase(
    private val mCheckIsLoggedInUseCase: CheckIsLoggedInUseCase,
    private val mAppRepository: UserRepository,
    private val mSchedulerProvider: BaseSchedulerProvider,
) {

    fun getConfigCached(): Single<SEConfigEntity> {
        return mCheckIsLoggedInUseCase.isLoggedIn()
            .flatMap {
                // The login check's boolean is not used: once it emits, getProfileStatus(false)
                // runs alike for logged-in and logged-out users, and an error from the check skips
                // this call.
                mAppRepository.getProfileStatus(false)
            }
            .subscribeOn(mSchedulerProvider.io())
            .observeOn(mSchedulerProvider.ui())
    }
}
