/*
 * Builds policy and FAQ page addresses from the session's base URL and passes them to the view
 * through one-shot events. The two policy methods also fire a tracking event, which FaqFragment
 * turns into an analytics call.
 */
package com.veldatix.android.presentation.ui.components.detail.faq

import com.veldatix.android.core.ui.BaseViewModel
import com.veldatix.android.core.livedata.SingleLiveEvent
import session.SessionUrlStore

class FaqViewModel(private val mGetBaseUrlUseCase: SessionUrlStore) : BaseViewModel() {

    val urlLiveData = SingleLiveEvent<String>()
    val activityOneEvent = SingleLiveEvent<Any>()
    val activityTwoEvent = SingleLiveEvent<Any>()
    val trackSecondaryEvent = SingleLiveEvent<Any>()
    val trackPrimaryEvent = SingleLiveEvent<Any>()

    fun showCancellationPolicy() {
        urlLiveData.value = "$baseUrl/cancellation-policy?utm=app-android"
        trackPrimaryEvent.call()
    }

    fun showReschedulePolicy() {
        urlLiveData.value = "$baseUrl/reschedule-policy?utm=app-android"
        trackSecondaryEvent.call()
    }

    fun showFaq() {
        urlLiveData.value = "$baseUrl/faq?utm=app-android"
    }

    /**
     * This is read on each call, so a changed session URL applies to the next link.
     */
    private val baseUrl get() = mGetBaseUrlUseCase.url

}
