package analytics.providers

import android.app.Application
import android.content.Context
import analytics.AnalyticsEventMapper
import com.clevertap.android.sdk.CleverTapAPI
import com.clevertap.android.sdk.CleverTapInstanceConfig
import com.clevertap.android.sdk.pushnotification.fcm.CTFcmMessageHandler
import com.google.firebase.messaging.RemoteMessage
import logging.Logger

class CleverTapProvider(
    val application: Application,
    accountId: String,
    accountToken: String,
    enabled: Boolean,
    converter: AnalyticsEventMapper
) : AnalyticsProvider(enabled, converter) {
    private val name = "CleverTap"

    /**
     * The SDK's debug log applies only when enabled. It is set before the instance is built.
     */
    init {
        if (enabled) {
            CleverTapAPI.setDebugLevel(CleverTapAPI.LogLevel.DEBUG)
        }
    }

    /**
     * The account's own instance, from its id and token.
     */
    private val cleverTap: CleverTapAPI = CleverTapAPI.instanceWithConfig(
        application, CleverTapInstanceConfig.createInstance(application, accountId, accountToken)
    )

    /**
     * Forwards a fresh empty HashMap, so plain events share the logEventWithParams path.
     */
    override fun logEvent(context: Context, event: String) = logEventWithParams(context, event, hashMapOf())

    override fun logEventWithParams(context: Context, event: String, eventParams: Map<String, Any>) {
        val eventName = getConverter().mapUserPropertyKey(event)
        val params = eventParams.mapKeys { getConverter().mapEventParamKey(it.key) }

        cleverTap.pushEvent(eventName, params)
        saveEventLogParams(context, eventName, params)

        if (isEnabled()) {
            Logger.log("send event: $event, with params: $params")
        }
    }

    /**
     * Purchases do not route through the valued-event path here: each is CleverTap's charged event,
     * its params the details with the value as "Amount". orderType is dropped.
     */
    override fun logPurchase(context: Context, event: String, orderType: String, value: Double, eventParams: Map<String, Any>) {
        val details = HashMap(eventParams.mapKeys { getConverter().mapEventParamKey(it.key) })
        details["Amount"] = value

        cleverTap.pushChargedEvent(details, arrayListOf())
        saveEventLogParams(context, event, details)

        if (isEnabled()) {
            Logger.log("send event: $event, value: $value, with params: $details")
        }
    }

    /**
     * value is dropped and only eventParams are forwarded.
     */
    override fun logEventWithValue(context: Context, event: String, value: Double, eventParams: Map<String, Any>) {
        logEventWithParams(context, event, eventParams)
    }

    override fun setUserProperties(context: Context, userId: Int, userEmail: String, user: Map<String, Any?>) {
        super.setUserProperties(context, userId, userEmail, user)
    }

    override fun clearUserProperties() {
        super.clearUserProperties()
    }

    override fun providerName() = name

    companion object CleverTapCompanion {
        /**
         * CleverTap shows its own pushes; any other message is left to the app.
         */
        fun handlePushMessage(context: Context, message: RemoteMessage) {
            CTFcmMessageHandler().createNotification(context, message)
        }
    }
}
