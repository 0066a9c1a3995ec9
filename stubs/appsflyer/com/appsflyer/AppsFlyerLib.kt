// Stand-in for the AppsFlyer SDK (com.appsflyer:af-android-sdk): the served SDK does not load on
// the JVM, whose verifier asks for optional libraries that are not served (AppsFlyer's licence
// check, Xiaomi's install referrer), and it sends to AppsFlyer's servers. Events and the push token
// are accepted and sent nowhere; with the debug log on, each is logged as it arrives.
package com.appsflyer

import android.content.Context
import android.util.Log

class AppsFlyerLib private constructor() {

    private var debugLog = false

    fun setDebugLog(shouldEnable: Boolean) {
        debugLog = shouldEnable
    }

    fun init(key: String, conversionDataListener: AppsFlyerConversionListener?, context: Context): AppsFlyerLib = this

    fun start(context: Context) {
    }

    fun logEvent(context: Context, eventName: String, eventValues: Map<String, Any>?) {
        if (debugLog) Log.d(TAG, "logEvent $eventName $eventValues")
    }

    fun updateServerUninstallToken(context: Context, refreshedToken: String) {
        if (debugLog) Log.d(TAG, "updateServerUninstallToken $refreshedToken")
    }

    companion object {
        private const val TAG = "AppsFlyer"
        private val instance = AppsFlyerLib()

        @JvmStatic
        fun getInstance(): AppsFlyerLib = instance
    }
}
