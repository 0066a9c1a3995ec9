package analytics.providers

import android.app.Application
import android.content.Context
import analytics.AnalyticsEventMapper

class MixpanelProvider(
    app: Application,
    mixpanelToken: String,
    enabled: Boolean,
    converter: AnalyticsEventMapper
) : AnalyticsProvider(enabled, converter) {
    private val name = "Mixpanel"

    /**
     * Forwards a fresh empty HashMap, so plain events share the logEventWithParams path.
     */
    override fun logEvent(context: Context, event: String) = logEventWithParams(context, event, hashMapOf())

    override fun logEventWithValue(context: Context, event: String, value: Double, eventParams: Map<String, Any>) {

    }

    override fun logEventWithParams(context: Context, event: String, eventParams: Map<String, Any>) {

    }

    override fun logPurchase(context: Context, event: String, orderType: String, value: Double, eventParams: Map<String, Any>) {

    }

    override fun clearUserProperties() {
        super.clearUserProperties()

    }

    /**
     * Only the base logging runs here.
     */
    override fun flush() {
        super.flush()
    }

    /**
     * super is not called, so the "Start set User Properties" log line is not written for this
     * provider.
     */
    override fun setUserProperties(context: Context, userId: Int, userEmail: String, user: Map<String, Any?>) {

    }

    override fun providerName() = name

    companion object
}
