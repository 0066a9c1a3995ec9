/*
 * Extends PaymentBase with flags, an amount, a code, an id list and a schedule entry.
 */
package app.model

class PaymentDetail : PaymentBase() {
    var isEnabled: Boolean=false
    var amount = 0.0
    var code=""
    var ids= listOf<Int>()
    var isActive=false
    var order: ScheduleEntry? = null
}
