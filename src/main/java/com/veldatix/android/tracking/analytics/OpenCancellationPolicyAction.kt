/*
 * Logs an open_cancellation_policy event with a single trigger parameter holding the source string
 * the caller passes in.
 */
package com.veldatix.android.tracking.analytics

internal class OpenCancellationPolicyAction(
    private val source: String,
) : () -> Unit {
    override fun invoke() = trackOpenCancellationPolicy()

    private fun trackOpenCancellationPolicy() {
        val params =
            hashMapOf(
                "trigger" to source,
            )

        SEAnalytics.manager?.logEventWithParams(
            facebook = 28,
            event = "open_cancellation_policy",
            params = params,
        )
    }
}
