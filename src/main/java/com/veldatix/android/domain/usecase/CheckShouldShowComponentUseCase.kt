package com.veldatix.android.domain.usecase

import com.veldatix.android.core.scheduler.BaseSchedulerProvider
import com.veldatix.android.data.repository.AppPreferences
import com.veldatix.android.domain.usecase.user.CheckIsLoggedInUseCase
import io.reactivex.Single

/** 
 * Use case to check should show component by checking user login status and user preference 
 */
class CheckShouldShowComponentUseCase(
    private val mCheckIsLoggedInUseCase: CheckIsLoggedInUseCase,
    private val mAppSessionRepo: AppPreferences,
    private val mScheduler: BaseSchedulerProvider,
) {

    /** 
     * Check should show component by checking user login status 
     * 
     * Emits false if not logged in 
     * 
     * Otherwise check user preference 
     */
    fun shouldShowComponent(component: String): Single<Boolean> {
        // The login check runs first, and the component's stored permission is read only for a
        // logged-in user.
        return mCheckIsLoggedInUseCase.isLoggedIn()
            .flatMap { isLoggedIn ->
                if (isLoggedIn) {
                    // The component string is passed unchanged as the key, and whatever the
                    // repository emits becomes the result.
                    mAppSessionRepo.observePermission(component)
                } else {
                    Single.just(false)
                }
            }
            .subscribeOn(mScheduler.io())
            .observeOn(mScheduler.ui())
    }
}
