/*
 * Logs that session details were added. Its parameters come only from SEAnalytics.cartParams
 * applied to the cart, with nothing added here.
 */
package com.veldatix.android.tracking.analytics

import com.veldatix.android.presentation.ui.mainorder.viewparam.MainOrderCart

internal class SessionDetailAddedAction(
    private val cart: MainOrderCart
) {
    fun track() {
        val params = SEAnalytics.cartParams(cart)
        SEAnalytics.manager?.logEventWithParams(28, "session_detail_added", params)
    }
}
