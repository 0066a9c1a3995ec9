/*
 * Reports a cart whose session details were added: passes the whole MainOrderCart to
 * SEAnalytics.onSessionDetailAdded.
 */
package com.veldatix.android.presentation.ui.mainorder.photoshootdetail

import com.veldatix.android.presentation.ui.mainorder.viewparam.MainOrderCart
import com.veldatix.android.tracking.analytics.SEAnalytics

internal object CartTrackingObserver : (MainOrderCart) -> Unit {
    override fun invoke(data: MainOrderCart) {
        data.run { SEAnalytics.onSessionDetailAdded(this) }
    }
}
