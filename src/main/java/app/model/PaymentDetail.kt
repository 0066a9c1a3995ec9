package app.model

class PaymentDetail : PaymentBase() {
    var enabled: Boolean=false
    /**
     * amount is inferred as Double from 0.0; assigning an Int will not compile.
     */
    var amount = 0.0
    var code=""
    var ids= listOf<Int>()
    var active=false
    var option: ScheduleEntry? = null
}
