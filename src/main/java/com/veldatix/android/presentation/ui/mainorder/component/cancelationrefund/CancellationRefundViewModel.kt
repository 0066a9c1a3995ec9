/*
 * Holds the one-shot events that style the cancellation and refund card and builds the policy URLs
 * the card opens. setup turns a title and three flags into events, and each policy request
 * publishes a URL followed by a tracking event.
 */
package com.veldatix.android.presentation.ui.mainorder.component.cancelationrefund

import com.veldatix.android.core.ui.BaseViewModel
import com.veldatix.android.core.livedata.SingleLiveEvent
import session.SessionUrlStore

class CancellationRefundViewModel(
    private val mGetBaseUrlUseCase: SessionUrlStore
) : BaseViewModel() {
    fun getBaseUrl() = mGetBaseUrlUseCase.url
    val title: SingleLiveEvent<String> = SingleLiveEvent()
    val primaryEvent: SingleLiveEvent<Any> = SingleLiveEvent()
    val secondaryEvent: SingleLiveEvent<Any> = SingleLiveEvent()
    val tertiaryEvent: SingleLiveEvent<Any> = SingleLiveEvent()
    val rescheduleUrl: SingleLiveEvent<String> = SingleLiveEvent()
    val cancellationUrl: SingleLiveEvent<String> = SingleLiveEvent()
    val rescheduleEvent: SingleLiveEvent<Any> = SingleLiveEvent()
    val cancellationEvent: SingleLiveEvent<Any> = SingleLiveEvent()

    fun setup(
        title: String,
        first: Boolean,
        second: Boolean,
        third: Boolean
    ) = run {
        this.title.value = title
        if (first) {
            primaryEvent.call()
        }
        if (second) {
            secondaryEvent.call()
        }
        // The third flag is inverted, so the flattening event fires only when third is false;
        // setup(t, true, false, false) fires primaryEvent and tertiaryEvent but not
        // secondaryEvent.
        if (!third) {
            tertiaryEvent.call()
        }
    }

    fun requestReschedulePolicy() = run {
        // Appends a fixed path and query to the session base URL, and sets it before calling the
        // event so that the page is opened before the open is logged.
        rescheduleUrl.value = getBaseUrl() + "/reschedule-policy?utm=app-android"
        rescheduleEvent.call()
    }

    fun requestCancellationPolicy() = run {
        cancellationUrl.value = getBaseUrl() + "/cancellation-policy?utm=app-android"
        cancellationEvent.call()
    }
}
