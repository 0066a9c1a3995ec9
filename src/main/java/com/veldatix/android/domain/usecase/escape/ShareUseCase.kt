package com.veldatix.android.domain.usecase.escape

import com.veldatix.android.core.scheduler.BaseSchedulerProvider
import com.veldatix.android.data.repository.UserRepository
import io.reactivex.Single
import app.model.ScheduleEntry

/**
 * getKey reads getAccessToken, while saveKey writes through setUserId.
 */
class ShareUseCase(private val appRepository: UserRepository, private val schedulerProvider: BaseSchedulerProvider) {
    /**
     * Retrieves the stored key.
     * @return The stored key.
     */
    fun getKey(): String? {
        return appRepository.getAccessToken()
    }

    /**
     * getSchedule runs on the io scheduler and emits on the ui scheduler.
     */
    fun shareEscapeStream(): Single<ScheduleEntry> {
        return appRepository.getSchedule()
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
    }

    /**
     * Delegates to refreshSession.
     */
    fun clearAll() {
        appRepository.refreshSession()
    }

    /**
     * Saves the key.
     * @param key The key to save.
     */
    fun saveKey(key: String) = appRepository.setUserId(key)
}
