/*
 * Holds one analytics event: its id, name and trigger time.
 */
package app.analytics.event

data class Event(
    val id: String,
    val name: String,
    val triggerTime: Long
)
