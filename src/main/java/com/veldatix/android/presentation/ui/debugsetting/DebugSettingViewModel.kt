/*
 * Holds the debug settings in three stores that it reads and writes directly. loadSettings
 * publishes each stored value to its event, and each URL setter writes the store first and then
 * publishes the new value. The activity observes these events to fill its labels and compares
 * those labels with the edited text to decide whether to call a setter.
 */
package com.veldatix.android.presentation.ui.debugsetting

import com.veldatix.android.core.livedata.SingleLiveEvent
import com.veldatix.android.core.ui.BaseViewModel
import session.SessionFlagStore
import session.SessionTokenStore
import session.SessionUrlStore

/**
 * The Veritrans base URL is stored through the token store's url.
 */
class DebugSettingViewModel(
    mAdjustSkipOtpUseCase: SessionFlagStore,
    mAdjustBaseUrlUseCase: SessionUrlStore,
    mAdjustVeritransBaseUrlUseCase: SessionTokenStore
) : BaseViewModel() {

    private val skipOtpUseCase = mAdjustSkipOtpUseCase
    private val baseUrlUseCase = mAdjustBaseUrlUseCase
    private val veritransBaseUrlUseCase = mAdjustVeritransBaseUrlUseCase

    val baseUrlEvent = SingleLiveEvent<String>()
    val veritransBaseUrlEvent = SingleLiveEvent<String>()
    val skipOtpEvent = SingleLiveEvent<Boolean>()

    fun loadSettings() {
        veritransBaseUrlEvent.value = veritransBaseUrlUseCase.url
        baseUrlEvent.value = baseUrlUseCase.url
        skipOtpEvent.value = skipOtpUseCase.isEnabled
    }

    fun setBaseUrl(baseUrl: String) {
        baseUrlUseCase.url = baseUrl
        baseUrlEvent.value = baseUrl
    }

    fun setVeritransBaseUrl(veritransBaseUrl: String) {
        veritransBaseUrlUseCase.url = veritransBaseUrl
        veritransBaseUrlEvent.value = veritransBaseUrl
    }

    /**
     * Unlike the URL setters, this emits no event, because the switch already shows the new state.
     */
    fun setSkipOtp(skipOtp: Boolean) {
        skipOtpUseCase.isEnabled = skipOtp
    }
}
