/*
 * Provides the shared base for analytics channels: subclasses send events to their own SDK, and
 * this base holds the enabled flag and the event mapper, which they read through isEnabled and
 * getConverter. The enabled flag controls only local debug logging and saving events through
 * SaveAnalyticsLogWorker; nothing here blocks a subclass's SDK call. The hooks marked @CallSuper
 * log a line when enabled, so overrides call super first. Saved records are tagged with
 * providerName(), which must be ready before any event is logged.
 */
package analytics.providers

import android.app.Activity
import android.content.Context
import android.os.Bundle
import androidx.annotation.CallSuper
import analytics.AnalyticsEventMapper
import com.veldatix.analytics.cache.worker.SaveAnalyticsLogWorker
import logging.Logger

abstract class AnalyticsProvider(
    private val enabled: Boolean,
    private val converter: AnalyticsEventMapper
) {
    abstract fun providerName(): String

    @CallSuper
    open fun clearUserProperties() {
        if (enabled) {
            Logger.log("Clear User Properties")
        }
    }

    /**
     * Sets user properties such as id and email. Pass all user params you have in user object
     */
    @CallSuper
    open fun setUserProperties(context: Context, userId: Int, userEmail: String, user: Map<String, Any?>) {
        if (enabled) {
            Logger.log("Start set User Properties")
        }
    }

    abstract fun logEvent(context: Context, event: String)

    abstract fun logEventWithValue(context: Context, event: String, value: Double, eventParams: Map<String, Any>)

    abstract fun logEventWithParams(context: Context, event: String, eventParams: Map<String, Any>)
    abstract fun logPurchase(context: Context, event: String, orderType: String, value: Double, eventParams: Map<String, Any>)
    open fun flush() {
        if (enabled) {
            Logger.log("Flush")
        }
    }

    @CallSuper
    open fun handleDeepLink(activity: Activity, action: (deepLink: String) -> Unit) {
        if (enabled) {
            Logger.log("Send Deep Link Data")
        }
    }

    fun getConverter() = converter
    fun isEnabled() = enabled

    /**
     * Writes one line per key, as " - key: value". The string is built even when disabled but is
     * printed only when enabled.
     */
    fun logBundle(bundle: Bundle) {
        val builder = StringBuilder()
        bundle.keySet().forEach {
            builder.append(" - ").append(it).append(": ").append(bundle.get(it)).append("\n")
        }
        if (enabled) {
            Logger.log(builder.toString())
        }
    }

    /**
     * Bundle-based channels save through this method, and map-based channels save through
     * saveEventLogParams. Both skip when disabled, so a disabled provider writes no local log
     * record.
     */
    @CallSuper
    fun saveEventLog(context: Context, event: String, eventParams: Bundle) {
        if (enabled) {
            // save the event to the analytics log
            SaveAnalyticsLogWorker.saveLog(context, providerName(), event, eventParams)
        }
    }

    @CallSuper
    fun saveEventLogParams(context: Context, event: String, eventParams: Map<String, Any>) {
        if (enabled) {
            // save the event to the analytics log
            SaveAnalyticsLogWorker.saveLogParams(context, providerName(), event, eventParams)
        }
    }
}
