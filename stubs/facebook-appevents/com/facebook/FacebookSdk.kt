// Stand-in for the Facebook SDK core (com.facebook.android:facebook-core): the real one needs a
// Facebook app id and Facebook's servers. Only the debug settings the app calls are here.
package com.facebook

object FacebookSdk {
    @JvmStatic
    fun setIsDebugEnabled(enabled: Boolean) {
    }

    @JvmStatic
    fun addLoggingBehavior(behavior: LoggingBehavior) {
    }
}
