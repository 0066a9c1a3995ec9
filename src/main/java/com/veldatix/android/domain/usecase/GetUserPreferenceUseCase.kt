package com.veldatix.android.domain.usecase

import com.veldatix.android.core.scheduler.BaseSchedulerProvider
import com.veldatix.android.data.repository.AppSessionRepository
import jg.x_2

class GetUserPreferenceUseCase(
    private val mAppSessionRepo: AppSessionRepository,
    private val mSchedulerProvider: BaseSchedulerProvider,
) {

    /**
     * This returns the raw preference string from the session repository, with no parsing or
     * default applied here.
     */
    fun getUserPreference(): x_2<String> {
        return mAppSessionRepo.getUserPreference()
            .z(mSchedulerProvider.io())
            .t(mSchedulerProvider.ui())
    }
}
