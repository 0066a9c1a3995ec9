package com.veldatix.android.domain.usecase

import appupdate.AppUpdateState
import com.veldatix.android.core.scheduler.BaseSchedulerProvider
import com.veldatix.android.data.repository.AppRepository
import io.reactivex.Single

class GetAppUpdateStateUseCase(
    private val mAppRepository: AppRepository,
    private val mSchedulerProvider: BaseSchedulerProvider,
) {

    /**
     * The chain ends with w and a lambda yielding AppUpdateState.None, placed after both scheduler
     * calls.
     */
    fun getAppUpdateState(): Single<AppUpdateState> {
        return mAppRepository.getStateUpdate()
            .z(mSchedulerProvider.io())
            .t(mSchedulerProvider.ui())
            .w { AppUpdateState.None }
    }
}
