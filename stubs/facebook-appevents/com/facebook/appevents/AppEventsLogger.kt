// Stand-in for Facebook app events (com.facebook.android:facebook-core): the real logger sends to
// Facebook's servers under an app id, neither of which is here. Events are accepted and go
// nowhere; no Graph API request is made, so a user-properties callback is never answered.
package com.facebook.appevents

import android.app.Application
import android.content.Context
import android.os.Bundle
import com.facebook.GraphRequest
import java.math.BigDecimal
import java.util.Currency

class AppEventsLogger private constructor() {

    fun logEvent(eventName: String) {
    }

    fun logEvent(eventName: String, valueToSum: Double, parameters: Bundle?) {
    }

    fun logEvent(eventName: String, parameters: Bundle?) {
    }

    fun logPurchase(purchaseAmount: BigDecimal, currency: Currency, parameters: Bundle?) {
    }

    fun flush() {
    }

    companion object {
        @JvmStatic
        fun newLogger(context: Context): AppEventsLogger = AppEventsLogger()

        @JvmStatic
        fun activateApp(application: Application) {
        }

        @JvmStatic
        fun setUserID(userId: String?) {
        }

        @JvmStatic
        fun clearUserID() {
        }

        @JvmStatic
        fun updateUserProperties(properties: Bundle, callback: GraphRequest.Callback?) {
        }
    }
}
