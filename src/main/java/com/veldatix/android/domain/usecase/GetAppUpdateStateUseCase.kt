package com.veldatix.android.domain.usecase

import app.reminder.ReminderState
import com.veldatix.android.core.scheduler.BaseSchedulerProvider
import com.veldatix.android.data.repository.UserRepository
import io.reactivex.Single

class GetAppUpdateStateUseCase(
    private val mAppRepository: UserRepository,
    private val mSchedulerProvider: BaseSchedulerProvider,
) {

    /**
     * The chain ends with onErrorReturn and a lambda yielding ReminderState.Off, placed after both scheduler
     * calls.
     */
    fun getAppUpdateState(): Single<ReminderState> {
        return mAppRepository.getPromotions()
            .subscribeOn(mSchedulerProvider.io())
            .observeOn(mSchedulerProvider.ui())
            .onErrorReturn { ReminderState.Off }
    }
}
