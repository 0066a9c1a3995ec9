package analytics.providers

import android.app.Application
import android.content.Context
import analytics.AnalyticsEventMapper
import com.google.firebase.messaging.RemoteMessage

class CleverTapProvider(
    val application: Application,
    accountId: String,
    accountToken: String,
    enabled: Boolean,
    converter: AnalyticsEventMapper
) : AnalyticsProvider(enabled, converter) {
    private val name = "CleverTap"

    /**
     * Forwards a fresh empty HashMap, so plain events share the logEventWithParams path.
     */
    override fun logEvent(context: Context, event: String) = logEventWithParams(context, event, hashMapOf())

    override fun logEventWithParams(context: Context, event: String, eventParams: Map<String, Any>) {

    }

    /**
     * Purchases do not route through the valued-event path here.
     */
    override fun logPurchase(context: Context, event: String, orderType: String, value: Double, eventParams: Map<String, Any>) {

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
        fun handlePushMessage(context: Context, message: RemoteMessage) {

        }
    }
}
