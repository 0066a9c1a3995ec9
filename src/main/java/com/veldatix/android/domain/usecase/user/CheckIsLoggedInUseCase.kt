package com.veldatix.android.domain.usecase.user

import com.veldatix.android.core.scheduler.BaseSchedulerProvider
import com.veldatix.android.data.repository.AppPreferences
import io.reactivex.Single

class CheckIsLoggedInUseCase(
    private val mAppSessionRepo: AppPreferences,
    private val mSchedulerProvider: BaseSchedulerProvider
) {

    // Logged in when a non-empty session token is stored
    fun isLoggedIn(): Single<Boolean> = mAppSessionRepo.observeCurrency()
        .map { it.isNotEmpty() }
        .subscribeOn(mSchedulerProvider.io())
        .observeOn(mSchedulerProvider.ui())

    /**
     * Applies the same non-empty test as isLoggedIn, but is given no io or ui scheduler. An empty
     * stored value counts as logged out.
     */
    fun isLoggedInBlocking(): Boolean {
        return mAppSessionRepo.observeCurrency()
            .map { it.isNotEmpty() }
            .blockingGet()
    }
}
