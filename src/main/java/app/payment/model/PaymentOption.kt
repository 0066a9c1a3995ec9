/*
 * Base for a payment choice. Subclasses supply label, while details, voucher and type start null
 * or UNKNOWN.
 */
package app.payment.model

import pricing.OrderCalculationEntity
import pricing.Voucher
import com.veldatix.paymentlibrary.PaymentType

abstract class PaymentOption {
    abstract val label: String
    var paymentDetails: OrderCalculationEntity? = null
    var paymentType = PaymentType.UNKNOWN
    var billingInfo: Voucher? = null
}
