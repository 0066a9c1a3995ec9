package com.veldatix.chatlibrary.util.voice

/** Runs the voice-call setup only once the host app has configured every value it needs. */
object VoiceCallUtils {

    fun depVoip(apiKey: String?, appSecret: String?, environment: String?, use: (String, String, String) -> Unit) {
        if (!apiKey.isNullOrEmpty() && !appSecret.isNullOrEmpty() && !environment.isNullOrEmpty()) {
            use(apiKey, appSecret, environment)
        }
    }

    fun depActivity(packageName: String?, activityName: String?, use: (String, String) -> Unit) {
        if (!packageName.isNullOrEmpty() && !activityName.isNullOrEmpty()) {
            use(packageName, activityName)
        }
    }
}
