package com.veldatix.android.domain.usecase

import com.veldatix.android.core.scheduler.BaseSchedulerProvider
import com.veldatix.android.data.repository.AppPreferences
import io.reactivex.Completable

/**
 * Subscription happens on io, and completion or failure of saveLanguage is delivered on ui. force
 * is passed through unchanged.
 */
class SetComponentUseCase(
    private val mAppSessionRepo: AppPreferences,
    private val mSchedulerProvider: BaseSchedulerProvider
) {

    /**
     * Used to save the flag of the given component
     */
    fun setComponent(component: String, force: Boolean): Completable =
        mAppSessionRepo.saveLanguage(component, force)
            .subscribeOn(mSchedulerProvider.io())
            .observeOn(mSchedulerProvider.ui())
}
