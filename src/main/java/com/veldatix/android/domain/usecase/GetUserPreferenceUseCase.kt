package com.veldatix.android.domain.usecase

import com.veldatix.android.core.scheduler.BaseSchedulerProvider
import com.veldatix.android.data.repository.AppSessionRepository
import io.reactivex.Single

class GetUserPreferenceUseCase(
    private val mAppSessionRepo: AppSessionRepository,
    private val mSchedulerProvider: BaseSchedulerProvider,
) {

    /**
     * This returns the raw preference string from the session repository, with no parsing or
     * default applied here.
     */
    fun getUserPreference(): Single<String> {
        return mAppSessionRepo.getUserPreference()
            .z(mSchedulerProvider.io())
            .t(mSchedulerProvider.ui())
    }
}
