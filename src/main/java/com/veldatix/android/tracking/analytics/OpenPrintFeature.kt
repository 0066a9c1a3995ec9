/*
 * Singleton that logs the parameterless open_print_feature event each time it is invoked.
 */
package com.veldatix.android.tracking.analytics

object OpenPrintFeature: Function0<Unit> {
    override fun invoke() {
        SEAnalytics.manager?.logEvent(28, "open_print_feature")
    }
}
