package app.shared.chat.client

/** Builds the Sinch client through build only when all three credentials are set; else null. */
object SinchClientFactory {

    fun <T> create(apiKey: String?, secretKey: String?, environment: String?, build: (String, String, String) -> T): T? {
        if (apiKey.isNullOrEmpty() || secretKey.isNullOrEmpty() || environment.isNullOrEmpty()) return null
        return build(apiKey, secretKey, environment)
    }
}
