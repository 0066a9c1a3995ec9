package com.veldatix.android.domain.usecase

import com.veldatix.android.core.scheduler.BaseSchedulerProvider
import com.veldatix.android.data.repository.AppPreferences
import com.veldatix.android.domain.usecase.user.CheckIsLoggedInUseCase
import com.veldatix.android.domain.usecase.user.SessionResetUseCase
import io.reactivex.Single
import io.reactivex.SingleEmitter

/**
 * Handles skip logic before checking check the user is currently logged in an app is first launch.
 * @param skipOnBoarding boolean flag
 * @return [Single] to forward login status to further route.
 */
class LoginStatusUseCase(
    private val mAppSessionRepo: AppPreferences,
    private val mCheckIsLoggedInUseCase: CheckIsLoggedInUseCase,
    private val mAdjustSkipOnBoardingUseCase: SessionResetUseCase,
    private val schedulers: BaseSchedulerProvider,
) {

    fun checkLogin(skipOnBoarding: Boolean): Single<Boolean> {
        // emitLoginStatus runs on io on each subscription. Single.create routes anything it throws
        // to onError.
        return Single.create { emitter ->
            emitLoginStatus(skipOnBoarding, emitter)
        }
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
    }

    private fun emitLoginStatus(
        skipOnBoarding: Boolean,
        emitter: SingleEmitter<Boolean>
    ) {
        // Both resets run on every check, before the login state is read.
        mAdjustSkipOnBoardingUseCase.markReset()
        mAppSessionRepo.resetLocale()

        // This blocking call is only acceptable because it runs on io.
        val loginUser = mCheckIsLoggedInUseCase.isLoggedInBlocking()

        // The result is true only when skipOnBoarding is false and the user is logged in or this
        // is the first launch.
        when {
            (loginUser || mAppSessionRepo.isFirstLaunch()) && !skipOnBoarding -> emitter.onSuccess(true)
            else -> emitter.onSuccess(false)
        }
    }
}
