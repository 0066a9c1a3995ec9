/*
 * Shared base for payment models: calculated order, label, note, payment type and checkout method.
 */
package app.model

import com.veldatix.paymentlibrary.PaymentType

open abstract class PaymentBase {
    var calculateOrder: CalculateOrderEntity? = null
    var label: String = ""
    var note: String = ""
    lateinit var paymentType: PaymentType
    var paymentMethod: PaymentCheckoutEntity? = null
    fun setPaymentChannel(method: PaymentCheckoutEntity?) {
        // A null method leaves the label empty.
        label = method?.orderCode ?: ""
        paymentMethod = method
    }

    /**
     * Sets the lateinit paymentType at construction, so reading it never throws.
     */
    init {
        paymentType = PaymentType.UNKNOWN
    }
}
