/*
 * Runs the logout use case and reports the outcome to the activity through three SingleLiveEvent
 * fields. logout sets loading to true, and both result callbacks set it back to false before they
 * fire their event.
 */
package com.veldatix.android.presentation.ui.settings.settingmenu

import com.veldatix.android.core.livedata.SingleLiveEvent
import com.veldatix.android.core.ui.BaseViewModel
import com.veldatix.android.domain.usecase.user.LogoutUseCase
import io.reactivex.rxkotlin.addTo
import logging.Logger

class SettingsViewModel(
    private val mLogoutUseCase: LogoutUseCase
): BaseViewModel() {

    val logoutSuccess= SingleLiveEvent<Any>()
    val logoutError= SingleLiveEvent<Any>()
    val loading= SingleLiveEvent<Boolean>()

    private fun onLogoutError(throwable: Throwable) {
        loading.value = false
        logoutError.call()
        Logger.logThrowable(throwable)
    }

    private fun onLogoutSuccess() {
        loading.value = false
        logoutSuccess.call()
    }

    fun logout(deviceId: String) {
        loading.value = true
        // The subscription joins compositeDisposable, which the view model's base class holds, and
        // errors are also passed to Logger.
        mLogoutUseCase.execute(deviceId).subscribe(::onLogoutSuccess, ::onLogoutError)
            .addTo(compositeDisposable)
    }
}
