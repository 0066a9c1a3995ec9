/*
 * Bundles photo view parameters, a price and the escape ScheduleEntry for an extra-payment
 * navigation.
 */
package app.state

import app.model.ScheduleEntry

data class NavigateToBuyExtraPaymentState(
    val photoViewParams: ArrayList<Int>,
    val price: Double,
    val escape: ScheduleEntry
)
