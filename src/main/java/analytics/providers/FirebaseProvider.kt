/*
 * Sends events to Firebase Analytics. Every event type ends in logEventWithParams, which maps the
 * name, turns params into a Bundle, adds platform "Android", then sends and saves that same
 * bundle. Valued events and purchases drop the value and orderType, so only their params reach
 * Firebase. setUserProperties sets the id, email, language, timezone and a fixed app flag, then
 * each custom entry; clearUserProperties resets only the id.
 */
package analytics.providers

import android.app.Application
import android.content.Context
import analytics.AnalyticsEventMapper
import analytics2.LocaleUtils
import com.google.firebase.analytics.FirebaseAnalytics
import java.util.TimeZone
import logging.Logger

class FirebaseProvider(
    app: Application, enabled: Boolean, converter: AnalyticsEventMapper
) : AnalyticsProvider(enabled, converter) {
    private val name = "Firebase"
    private var analytics = FirebaseAnalytics.getInstance(app)

    override fun clearUserProperties() {
        super.clearUserProperties()
        analytics.setUserId(null)
    }

    override fun logEvent(context: Context, event: String) = logEventWithParams(context, event, emptyMap())

    override fun logEventWithValue(context: Context, event: String, value: Double, eventParams: Map<String, Any>) {
        logEventWithParams(context, event, eventParams)
    }

    override fun logEventWithParams(context: Context, event: String, eventParams: Map<String, Any>) {
        val eventName = getConverter().mapUserPropertyKey(event)

        val bundle = getConverter().toBundle(eventParams)
        // Added after toBundle, so it overwrites any caller param named "platform".
        bundle.putString("platform", "Android")

        analytics.logEvent(eventName, bundle)
        saveEventLog(context, eventName, bundle)

        if (isEnabled()) {
            Logger.log("send event: $event, with bundle: ")
            logBundle(bundle)
        }
    }

    override fun logPurchase(context: Context, event: String, orderType: String, value: Double, eventParams: Map<String, Any>) {
        logEventWithValue(context, event, value, eventParams)
    }

    override fun setUserProperties(context: Context, userId: Int, userEmail: String, user: Map<String, Any?>) {
        super.setUserProperties(context, userId, userEmail, user)
        analytics.setUserId(userId.toString())
        analytics.setUserProperty("email", userEmail)
        analytics.setUserProperty("app_language", LocaleUtils.getCurrentLocale().language)
        analytics.setUserProperty("timezone", TimeZone.getDefault().id)
        analytics.setUserProperty("use_mobile_app", "true")
        // custom user properties
        user.keys.forEach {
            val key = getConverter().sanitizeUserProperty(it)
            val value = getConverter().sanitizeEventParamValue(it, user[it]).toString()
            analytics.setUserProperty(key, value)
        }
    }

    override fun providerName() = name

}
