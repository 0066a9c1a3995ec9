/*
 * Sends events to Mixpanel through trackMap, on an instance created from the project token.
 * logEventWithParams maps the name and keys, sends them, and saves the mapped params. Valued
 * events and purchases add the value under "value" and drop orderType. setUserProperties
 * identifies the user by id, then sets the email and each sanitized custom property on the people
 * profile. It skips the base call, so it writes no start log. clearUserProperties and flush only
 * do the base logging.
 */
package analytics.providers

import android.app.Application
import android.content.Context
import analytics.AnalyticsEventMapper
import com.mixpanel.android.mpmetrics.MixpanelAPI
import logging.Logger

class MixpanelProvider(
    app: Application,
    mixpanelToken: String,
    enabled: Boolean,
    converter: AnalyticsEventMapper
) : AnalyticsProvider(enabled, converter) {
    private val name = "Mixpanel"

    /**
     * The project's instance, from its token, with no automatic events.
     */
    private val mixpanel: MixpanelAPI = MixpanelAPI.getInstance(app, mixpanelToken, false)

    override fun logEvent(context: Context, event: String) = logEventWithParams(context, event, hashMapOf())

    /**
     * value travels as the "value" property, replacing a caller key of that name.
     */
    override fun logEventWithValue(context: Context, event: String, value: Double, eventParams: Map<String, Any>) =
        logEventWithParams(context, event, eventParams + ("value" to value))

    override fun logEventWithParams(context: Context, event: String, eventParams: Map<String, Any>) {
        val eventName = getConverter().mapUserPropertyKey(event)
        val params = eventParams.mapKeys { getConverter().mapEventParamKey(it.key) }

        mixpanel.trackMap(eventName, params)
        saveEventLogParams(context, eventName, params)

        if (isEnabled()) {
            Logger.log("send event: $event, with params: $params")
        }
    }

    override fun logPurchase(context: Context, event: String, orderType: String, value: Double, eventParams: Map<String, Any>) =
        logEventWithValue(context, event, value, eventParams)

    override fun clearUserProperties() {
        super.clearUserProperties()

    }

    override fun flush() {
        super.flush()
    }

    override fun setUserProperties(context: Context, userId: Int, userEmail: String, user: Map<String, Any?>) {
        // identify runs first, so the people.set calls that follow are tied to this id.
        mixpanel.identify(userId.toString())
        // "$email" is Mixpanel's reserved email property; the backslash stops Kotlin from reading
        // $email as a string template.
        mixpanel.people.set("\$email", userEmail)
        // custom user properties, sanitized as for the other channels
        user.keys.forEach {
            // Unlike Firebase, the sanitized value is passed as is rather than turned into text.
            mixpanel.people.set(getConverter().sanitizeUserProperty(it), getConverter().sanitizeEventParamValue(it, user[it]))
        }
    }

    override fun providerName() = name

    companion object
}
