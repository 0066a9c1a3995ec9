/*
 * Builds one analytics provider for each channel bit set in an AnalyticsConfig, then sends each
 * logging or user call to the built providers whose bits appear in a caller's mask. Providers live
 * in a SparseArray keyed by their bit number, and forEachChannel turns a mask into those keys. The
 * class also stores UTM attribution values, and shows or removes a floating button that opens
 * AnalyticsActivity.
 */
package com.veldatix.analytics

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import analytics.providers.AnalyticsProvider
import analytics.providers.AppsFlyerProvider
import analytics.providers.CleverTapProvider
import analytics.providers.FacebookProvider
import analytics.providers.FirebaseProvider
import analytics.providers.MixpanelProvider
import analytics2.UtmPreferences
import com.google.firebase.messaging.RemoteMessage
import com.veldatix.analytics.cache.ui.AnalyticsActivity
import com.veldatix.analytics.cache.ui.custom.MovableActionButton
import logging.Logger

class SEAnalyticsManager(app: Application, config: AnalyticsConfig) {

    /**
     * Filled only in init. A bit with no built provider looks up null here, and the safe call
     * skips it.
     */
    private val channels = SparseArray<AnalyticsProvider>()
    /**
     * Set to the Application in init and never reassigned, so the context-guarded log methods
     * always run.
     */
    private var context: Context? = null
    private var cachePageEnabled = false

    /**
     * A provider is built only when its flag bit is set and a mapper exists under the same key.
     * The with* calls set both together.
     */
    init {
        context = app
        val flags = config.getFlags()
        if ((flags and 2) == 2) {
            Logger.log("Initializing Appsflyer log channel...")
            config.getConverters()[2]?.let { converter ->
                channels.put(2, AppsFlyerProvider(
                    app,
                    config.getAppsFlyerDevKey(),
                    config.getGoogleSenderId(),
                    config.isDebug(),
                    converter
                ))
            }
        }
        if ((flags and 4) == 4) {
            Logger.log("Initializing Facebook log channel...")
            config.getConverters()[4]?.let { converter ->
                channels.put(4, FacebookProvider(
                    app, config.isDebug(),
                    converter
                ))
            }
        }
        if ((flags and 8) == 8) {
            Logger.log("Initializing CleverTap log channel...")
            config.getConverters()[8]?.let { converter ->
                channels.put(8, CleverTapProvider(
                    app,
                    config.getCleverTapAccountId(),
                    config.getCleverTapAccountToken(),
                    config.isDebug(),
                    converter
                ))
            }
        }
        if ((flags and 16) == 16) {
            Logger.log("Initializing Firebase log channel...")
            config.getConverters()[16]?.let { converter ->
                channels.put(16, FirebaseProvider(
                    app, config.isDebug(),
                    converter
                ))
            }
        }
        if ((flags and 20) == 20) {
            Logger.log("Initializing Mixpanel log channel...")
            config.getConverters()[20]?.let { converter ->
                channels.put(20, MixpanelProvider(
                    app,
                    config.getMixpanelToken(),
                    config.isDebug(),
                    converter
                ))
            }
        }
    }

    /**
     * Stores the choice first, because tryShowCachePageButton reads it to decide between adding
     * and removing the button.
     */
    fun setCachePageEnabled(activity: Activity, enabled: Boolean) {
        this.cachePageEnabled = enabled
        tryShowCachePageButton(activity)
    }

    /**
     * Returns true only when the button was shown. When the flag is off, it removes the button's
     * parent from the content view. Any exception is logged and reported as false.
     */
    fun tryShowCachePageButton(activity: Activity): Boolean {
        try {
            if (this.cachePageEnabled) {
                showCachePageButton(activity)
                return true
            }
            activity.findViewById<ViewGroup>(android.R.id.content).removeView(activity.findViewById<View>(IdRes.cache_page_button)?.parent as? View)
        } catch (e: Exception) {
            Logger.logThrowable(e)
        }
        return false
    }

    /**
     * Walks by index with keyAt because the keys are bit numbers, not 0 to n. It clears user
     * properties on each built provider.
     */
    fun startAll() {
        val len = channels.size()
        for (i in 0 until len) {
            channels[channels.keyAt(i)]?.clearUserProperties()
        }
    }

    /**
     * Uses the same index walk as startAll, asking each built provider to flush.
     */
    fun stopAll() {
        val len = channels.size()
        for (i in 0 until len) {
            channels[channels.keyAt(i)]?.flush()
        }
    }

    /**
     * The channels parameter is the caller's mask, while this.channels is the provider array.
     */
    fun sendDeepLinkData(activity: Activity, channels: Int, action: (String) -> Unit) = this.forEachChannel(channels) {
            id -> this.channels[id]?.handleDeepLink(activity, action)
    }

    fun setUserProperties(context: Context, channels: Int, userId: Int, userEmail: String, map: Map<String, Any>) = this.forEachChannel(channels) {
            id -> this.channels[id]?.setUserProperties(context, userId, userEmail, map)
    }

    /**
     * The value goes unchanged to each matching provider, together with eventParams after entries
     * with null values are dropped.
     */
    fun logPurchase(channels: Int, event: String, orderType: String, value: Double, eventParams: Map<String, Any?>) {
        this.context?.let { ctx ->
            this.forEachChannel(channels) { id -> this.channels[id]?.logPurchase(ctx, event, orderType, value, eventParams.withoutNulls()) }
        }
    }

    fun logEvent(channels: Int, event: String) {
        this.context?.let { ctx ->
            this.forEachChannel(channels) { id -> this.channels[id]?.logEvent(ctx, event) }
        }
    }

    fun logEventWithValue(facebook: Int, event: String, value: Double, params: Map<String, Any?>) {
        this.context?.let { ctx ->
            this.forEachChannel(facebook) { id -> channels[id]?.logEventWithValue(ctx, event, value, params.withoutNulls()) }
        }
    }

    fun logEventWithParams(facebook: Int, event: String, params: Map<String, Any?>) {
        this.context?.let { ctx ->
            this.forEachChannel(facebook) { id -> this.channels[id]?.logEventWithParams(ctx, event, params.withoutNulls()) }
        }
    }

    /**
     * Both methods call static provider helpers directly and do not depend on which channels were
     * built.
     */
    fun handleRemoteMessage(context: Context, message: RemoteMessage) = CleverTapProvider.handlePushMessage(context, message)

    fun onNewToken(context: Context, token: String) = AppsFlyerProvider.initialize(context, token)

    /**
     * Writes the same value to source, medium and campaign, overwriting any UTM values stored
     * earlier.
     */
    fun setDirectAttribution(context: Context) {
        val utmPreferences = UtmPreferences

        utmPreferences.saveUtmSource(context, "direct")
        utmPreferences.saveUtmMedium(context, "direct")
        utmPreferences.saveUtmCampaign(context, "direct")
    }

    fun showCachePageButton(activity: Activity) {
        val contentView = activity.findViewById<ViewGroup>(android.R.id.content)
        // Removes the parent of any view already holding the cache-page button id before a new
        // button is added.
        contentView.removeView(activity.findViewById<View>(IdRes.cache_page_button)?.parent as? View)
        val mab = MovableActionButton(activity)
        // The first listener opens AnalyticsActivity from this activity, and the second turns the
        // button off.
        mab.setListener({
            activity.startActivity(Intent(activity, AnalyticsActivity::class.java))
        }, {
            // Turning the flag off makes the nested tryShowCachePageButton call remove the button
            // from the content view.
            this.setCachePageEnabled(activity, false)
        })
        contentView.addView(mab)
    }

    // Channel bits: 2 AppsFlyer, 4 Facebook, 8 CleverTap, 16 Firebase, 20 Mixpanel
    fun forEachChannel(channels: Int, handler: (Int) -> Unit) {
        // Each test is independent and runs in ascending order, so a mask of 10 (2 or 8) calls
        // handler(2) and then handler(8).
        if ((channels and 2) == 2) handler(2)
        if ((channels and 4) == 4) handler(4)
        if ((channels and 8) == 8) handler(8)
        if ((channels and 16) == 16) handler(16)
        if ((channels and 20) == 20) handler(20)
    }

    // Reads "key=value" pairs separated by '&' and stores the known UTM values
    fun trackUtmParams(utmString: String?) {
        val ctx = this.context
        // Stores nothing for null or blank input, or when no context is set.
        if (ctx != null && !utmString.isNullOrBlank()) {
            utmString.split("&").forEach {
                val pair = it.split("=")
                // Pieces without '=' are skipped. Only the text between the first and second '='
                // is kept, so "utm_source=x=y" stores x.
                if (pair.size < 2) return@forEach
                // Unknown keys are ignored. A repeated key overwrites the earlier value because
                // the pieces are saved in order.
                when (pair[0]) {
                    "utm_source" -> UtmPreferences.saveUtmSource(ctx, pair[1])
                    "utm_medium" -> UtmPreferences.saveUtmMedium(ctx, pair[1])
                    "utm_campaign" -> UtmPreferences.saveUtmCampaign(ctx, pair[1])
                }
            }
        }
    }

    // Null values carry nothing to a provider, so their keys are left out.
    @Suppress("UNCHECKED_CAST")
    private fun Map<String, Any?>.withoutNulls() = filterValues { it != null } as Map<String, Any>

    companion object

}
