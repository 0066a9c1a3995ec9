/*
 * Holds one id-numbered key/value property, with every field defaulted.
 */
package app.analytics.event

data class EventProperties(
    val id: Int = 0,
    val key: String = "",
    val value: String = ""
)
