/*
 * Reports a picked date: forwards the state's selectedDate and basicProp to
 * SEAnalytics.onSessionPickDate.
 */
package com.veldatix.android.presentation.ui.mainorder.photoshootdetail

import com.veldatix.android.tracking.analytics.SEAnalytics
import mainorder.state.TrackPickDateState

internal object PaymentTrackingObserver : (TrackPickDateState) -> Unit {
    override fun invoke(data: TrackPickDateState) {
        data.run { SEAnalytics.onSessionPickDate(selectedDate, basicProp) }
    }
}
