/*
 * Logs a download_greeting_card event whose only parameter is the frame id given at construction;
 * nothing happens if SEAnalytics.manager is null.
 */
package com.veldatix.android.tracking.analytics

internal class DownloadGreetingCardAction(
    private val frameId: Int,
) : () -> Unit {
    override fun invoke() = trackDownloadGreetingCard()

    private fun trackDownloadGreetingCard() {
        val params =
            hashMapOf<String, Any>(
                "frame_id" to frameId,
            )

        SEAnalytics.manager?.logEventWithParams(
            facebook = 28,
            event = "download_greeting_card",
            params = params,
        )
    }
}
