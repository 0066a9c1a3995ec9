/*
 * Writes a false flag for a component key through AppPreferences, but only when the string read
 * from observeCurrency is non-empty.
 */
package com.veldatix.android.domain.usecase

import com.veldatix.android.core.scheduler.BaseSchedulerProvider
import com.veldatix.android.data.repository.AppPreferences
import io.reactivex.Completable

class SetDontShowComponentUseCase(
    private val mAppSessionRepo: AppPreferences,
    private val mSchedulerProvider: BaseSchedulerProvider,
) {
    fun setDontShowComponent(component: String): Completable {
        return mAppSessionRepo.observeCurrency()
            .flatMapCompletable {
                // On an empty string nothing is written and the Completable still completes
                // normally, so callers cannot tell the two cases apart.
                if (it.isNotEmpty()) {
                    mAppSessionRepo.saveLanguage(component, false)
                } else {
                    Completable.complete()
                }
            }
            .subscribeOn(mSchedulerProvider.io())
            .observeOn(mSchedulerProvider.ui())
    }
}
