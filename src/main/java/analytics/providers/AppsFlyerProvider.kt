/*
 * Sends events to the AppsFlyer SDK. Every event type funnels into logEventWithParams, which maps
 * the event name and param keys through the shared mapper, sends them, then saves the same mapped
 * name and params locally. Valued events and purchases add the amount as a "value" param;
 * orderType is not passed on. User properties, deep links and clearing only do the base logging.
 * The SDK is started in init, so building the provider starts tracking.
 */
package analytics.providers

import android.app.Activity
import android.app.Application
import android.content.Context
import androidx.annotation.CallSuper
import analytics.AnalyticsEventMapper
import com.appsflyer.AppsFlyerLib
import logging.Logger

class AppsFlyerProvider(
    app: Application,
    devKey: String,
    senderId: String,
    enabled: Boolean,
    converter: AnalyticsEventMapper
) : AnalyticsProvider(enabled, converter) {
    private val name = "AppsFlyer"

    /**
     * The SDK starts from the dev key; its own debug log follows the enabled flag.
     */
    init {
        AppsFlyerLib.getInstance().setDebugLog(enabled)
        // init takes the dev key before start is called; the null listener means no
        // conversion-data callback is registered.
        AppsFlyerLib.getInstance().init(devKey, null, app)
        AppsFlyerLib.getInstance().start(app)
    }

    override fun logEvent(context: Context, event: String) = logEventWithParams(context, event, emptyMap())

    override fun logEventWithParams(context: Context, event: String, eventParams: Map<String, Any>) {
        // The name goes through mapUserPropertyKey. The debug line below prints the raw event,
        // while the SDK and the saved log get the mapped name.
        val eventName = getConverter().mapUserPropertyKey(event)
        val params = eventParams.mapKeys { getConverter().mapEventParamKey(it.key) }

        AppsFlyerLib.getInstance().logEvent(context, eventName, params)
        saveEventLogParams(context, eventName, params)

        if (isEnabled()) {
            Logger.log("send event: $event, with params: $params")
        }
    }

    override fun logEventWithValue(context: Context, event: String, value: Double, eventParams: Map<String, Any>) {
        // Copying into a mutable map leaves the caller's map untouched and overwrites any caller
        // "value" key, e.g. {value: 3} with value 9.99 sends value 9.99; the key is then mapped
        // like any other.
        val params = eventParams.toMutableMap()
        params["value"] = value
        logEventWithParams(context, event, params)
    }

    override fun logPurchase(context: Context, event: String, orderType: String, value: Double, eventParams: Map<String, Any>) {
        logEventWithValue(context, event, value, eventParams)
    }

    @CallSuper
    override fun handleDeepLink(activity: Activity, action: (deepLink: String) -> Unit) {
        super.handleDeepLink(activity, action)

    }

    override fun setUserProperties(context: Context, userId: Int, userEmail: String, user: Map<String, Any?>) {
        super.setUserProperties(context, userId, userEmail, user)
    }

    override fun clearUserProperties() {
        super.clearUserProperties()
    }

    override fun providerName() = name

    companion object AppsFlyerCompanion {
        /**
         * A new push token goes to AppsFlyer, which measures uninstalls by it.
         */
        fun initialize(context: Context, token: String) {
            AppsFlyerLib.getInstance().updateServerUninstallToken(context, token)
        }
    }
}
