/*
 * Reads the stored language as a Single<String> from observeLanguage, subscribing on io and
 * delivering on ui. No default is supplied if the read fails.
 */
package com.veldatix.android.domain.usecase

import com.veldatix.android.core.scheduler.BaseSchedulerProvider
import com.veldatix.android.data.repository.AppPreferences
import io.reactivex.Single

class GetUserPreferenceUseCase(
    private val mAppSessionRepo: AppPreferences,
    private val mSchedulerProvider: BaseSchedulerProvider,
) {

    fun getUserPreference(): Single<String> {
        return mAppSessionRepo.observeLanguage()
            .subscribeOn(mSchedulerProvider.io())
            .observeOn(mSchedulerProvider.ui())
    }
}
