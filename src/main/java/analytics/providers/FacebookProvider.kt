/*
 * Sends events through a Facebook AppEventsLogger built for the app. Params become a Bundle via
 * the mapper's toBundle, and that same bundle is sent and saved, so the local log matches what the
 * SDK got. Plain events carry no params, valued events pass the value as the SDK's value-to-sum,
 * and purchases use logPurchase. Deep links come from DeepLinkData, and the user id and properties
 * go to AppEventsLogger's static calls.
 */
package analytics.providers

import android.app.Activity
import android.app.Application
import android.content.Context
import analytics.AnalyticsEventMapper
import com.facebook.FacebookSdk
import com.facebook.LoggingBehavior
import com.facebook.appevents.AppEventsLogger
import java.math.BigDecimal
import java.util.Currency
import logging.Logger
import deeplink.DeepLinkData

class FacebookProvider(
    app: Application, enabled: Boolean, converter: AnalyticsEventMapper
) : AnalyticsProvider(enabled, converter) {
    private val name = "Facebook"
    private val logger: AppEventsLogger = AppEventsLogger.newLogger(app)

    init {
        if (enabled) {
            FacebookSdk.setIsDebugEnabled(true)
            FacebookSdk.addLoggingBehavior(LoggingBehavior.APP_EVENTS)
        }
        // activateApp runs whether or not the provider is enabled; only the SDK debug flags depend
        // on enabled.
        AppEventsLogger.activateApp(app)
    }

    override fun clearUserProperties() {
        super.clearUserProperties()
        AppEventsLogger.clearUserID()
    }

    override fun flush() {
        super.flush()
        logger.flush()
    }

    override fun logEvent(context: Context, event: String) {
        val eventName = getConverter().mapUserPropertyKey(event)
        logger.logEvent(eventName)
        // An empty map is saved, so the record for a plain event has no params.
        saveEventLogParams(context, eventName, emptyMap())
        if (isEnabled()) {
            Logger.log("send event: $event")
        }
    }

    override fun logEventWithValue(context: Context, event: String, value: Double, eventParams: Map<String, Any>) {
        val bundle = getConverter().toBundle(eventParams)
        val eventName = getConverter().mapUserPropertyKey(event)
        logger.logEvent(eventName, value, bundle)
        saveEventLog(context, eventName, bundle)

        if (isEnabled()) {
            Logger.log("send event: $event, value: $value, with bundle: ")
            logBundle(bundle)
        }
    }

    override fun logEventWithParams(context: Context, event: String, eventParams: Map<String, Any>) {
        val bundle = getConverter().toBundle(eventParams)
        val eventName = getConverter().mapUserPropertyKey(event)
        logger.logEvent(eventName, bundle)
        saveEventLog(context, eventName, bundle)

        if (isEnabled()) {
            Logger.log("send event: $event, with bundle: ")
            logBundle(bundle)
        }
    }

    override fun logPurchase(context: Context, event: String, orderType: String, value: Double, eventParams: Map<String, Any>) {
        val bundle = getConverter().toBundle(eventParams)

        // BigDecimal.valueOf uses the double's shortest decimal text, so 9.99 stays 9.99. The
        // currency is fixed to USD, orderType is unused, and the event name is neither sent nor
        // mapped; only the local log below keeps the raw name.
        logger.logPurchase(BigDecimal.valueOf(value), Currency.getInstance("USD"), bundle)
        saveEventLog(context, event, bundle)

        if (isEnabled()) {
            Logger.log("send event: $event, value: $value, with bundle: ")
            logBundle(bundle)
        }
    }

    override fun handleDeepLink(activity: Activity, action: (deepLink: String) -> Unit) {
        // Super is not called, so no deep-link debug line is logged. When the fetch yields no link
        // or no path, action receives an empty string.
        DeepLinkData.fetch(activity) {
            // pass the deep link path, or an empty string, to action
            val url = it?.getUri()?.path ?: ""
            action.invoke(url)
        }
    }

    override fun setUserProperties(context: Context, userId: Int, userEmail: String, user: Map<String, Any?>) {
        super.setUserProperties(context, userId, userEmail, user)

        // The id is sent as decimal text, e.g. 42 becomes "42"; userEmail is not sent to this SDK.
        AppEventsLogger.setUserID(userId.toString())

        val bundle = getConverter().toBundle(user)
        // The SDK response and the bundle are logged only when enabled, from inside the completion
        // callback.
        AppEventsLogger.updateUserProperties(bundle) {
            if (isEnabled()) {
                Logger.log("Result Set User Properties, event: ${it.rawResponse}")
                logBundle(bundle)
            }
        }
    }

    override fun providerName() = name

}
