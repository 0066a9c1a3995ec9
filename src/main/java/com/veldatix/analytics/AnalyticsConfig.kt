/*
 * Collects the keys, tokens and event mappers for the chosen analytics providers through chained
 * calls. Each with* call stores its mapper in the converters map under the same number it ORs into
 * the flags. SEAnalyticsManager reads the mapper and the flag by that number, but only in its
 * constructor, so a config must be fully built before the manager is created.
 */
package com.veldatix.analytics

import analytics.AnalyticsEventMapper
import java.util.HashMap

/**
 * Analytics Configuration Class
 * Define the Analytics providers that will be activated in the app
 */
class AnalyticsConfig {
    /**
     * Passed unchanged to every provider the manager builds.
     */
    private var debug: Boolean = false
    /**
     * Starts at 0, so a config with no with* call leads the manager to build no provider.
     */
    private var flags: Int = 0

    /**
     * Empty unless the matching with* call sets it, and every getter returns the empty string in
     * that case.
     */
    private var googleSenderId: String = ""
    private var appsFlyerDevKey: String = ""
    private var cleverTapAccountId: String = ""
    private var cleverTapAccountToken: String = ""
    private var mixpanelToken: String = ""

    /**
     * Mapper per provider, keyed by the same number as that provider's flag bit.
     */
    private var converters: HashMap<Int, AnalyticsEventMapper> = HashMap()

    fun isDebug(): Boolean = debug
    fun getFlags(): Int = flags

    fun getGoogleSenderId(): String = googleSenderId
    fun getAppsFlyerDevKey(): String = appsFlyerDevKey
    fun getCleverTapAccountId(): String = cleverTapAccountId
    fun getCleverTapAccountToken(): String = cleverTapAccountToken
    fun getMixpanelToken(): String = mixpanelToken

    fun getConverters(): HashMap<Int, AnalyticsEventMapper> = converters

    fun setDebug(debug: Boolean): AnalyticsConfig {
        this.debug = debug
        return this
    }

    // Channel bit 2
    fun withAppsFlyer(appsFlyerDevKey: String, googleSenderId: String, converter: AnalyticsEventMapper): AnalyticsConfig {
        this.appsFlyerDevKey = appsFlyerDevKey
        this.googleSenderId = googleSenderId
        this.converters[2] = converter
        this.flags = this.flags or 2
        return this
    }

    // Channel bit 4
    fun withFacebook(converter: AnalyticsEventMapper): AnalyticsConfig {
        this.converters[4] = converter
        this.flags = this.flags or 4
        return this
    }

    // Channel bit 8
    fun withCleverTap(cleverTapAccountId: String, cleverTapAccountToken: String, converter: AnalyticsEventMapper): AnalyticsConfig {
        this.cleverTapAccountId = cleverTapAccountId
        this.cleverTapAccountToken = cleverTapAccountToken
        this.converters[8] = converter
        this.flags = this.flags or 8
        return this
    }

    // Channel bit 16
    fun withFirebase(converter: AnalyticsEventMapper): AnalyticsConfig {
        this.converters[16] = converter
        this.flags = this.flags or 16
        return this
    }

    // Channel bits 20
    fun withMixpanel(mixpanelToken: String, converter: AnalyticsEventMapper): AnalyticsConfig {
        this.mixpanelToken = mixpanelToken
        this.converters[20] = converter
        this.flags = this.flags or 20
        return this
    }

}
