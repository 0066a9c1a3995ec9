package com.veldatix.android.domain.usecase

import appupdate.AppUpdateState
import com.veldatix.android.core.scheduler.BaseSchedulerProvider
import com.veldatix.android.data.repository.UserRepository
import io.reactivex.Single

class GetAppUpdateStateUseCase(
    private val mAppRepository: UserRepository,
    private val mSchedulerProvider: BaseSchedulerProvider,
) {

    /**
     * The chain ends with w and a lambda yielding AppUpdateState.None, placed after both scheduler
     * calls.
     */
    fun getAppUpdateState(): Single<AppUpdateState> {
        return mAppRepository.getPromotions()
            .subscribeOn(mSchedulerProvider.io())
            .observeOn(mSchedulerProvider.ui())
            .onErrorReturn { AppUpdateState.None }
    }
}
