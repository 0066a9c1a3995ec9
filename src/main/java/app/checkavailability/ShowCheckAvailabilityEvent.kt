/*
 * Immutable event with a show flag and a force flag that defaults to false.
 */
package app.checkavailability

data class ShowCheckAvailabilityEvent(val show: Boolean, val force: Boolean = false)
