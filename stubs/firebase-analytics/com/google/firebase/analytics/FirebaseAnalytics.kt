// Stand-in for Firebase Analytics (com.google.firebase:firebase-analytics): the real SDK needs a
// configured FirebaseApp and Google's measurement service, which are not here. Events, the user id
// and user properties are accepted and go nowhere.
package com.google.firebase.analytics

import android.content.Context
import android.os.Bundle

class FirebaseAnalytics private constructor() {

    enum class ConsentType { AD_STORAGE, ANALYTICS_STORAGE }

    enum class ConsentStatus { GRANTED, DENIED }

    fun logEvent(name: String, params: Bundle?) {
    }

    fun setUserId(id: String?) {
    }

    fun setUserProperty(name: String, value: String?) {
    }

    fun setAnalyticsCollectionEnabled(enabled: Boolean) {
    }

    fun setConsent(consentSettings: Map<ConsentType, ConsentStatus>) {
    }

    companion object {
        private val instance = FirebaseAnalytics()

        @JvmStatic
        fun getInstance(context: Context): FirebaseAnalytics = instance
    }
}
