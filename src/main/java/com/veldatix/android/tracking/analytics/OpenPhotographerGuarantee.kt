/*
 * Singleton that logs the parameterless open_photographer_guarantee_page event when invoked.
 */
package com.veldatix.android.tracking.analytics

object OpenPhotographerGuarantee: Function0<Unit> {
    override fun invoke() {
        SEAnalytics.manager?.logEvent(28, "open_photographer_guarantee_page")
    }
}
