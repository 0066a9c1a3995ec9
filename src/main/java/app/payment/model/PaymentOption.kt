package app.payment.model

import app.payment.entity.OrderCalculationEntity
import app.payment.entity.Voucher
import com.veldatix.paymentlibrary.PaymentType

/**
 * Subclasses supply only label; the other fields start unset and are assigned afterwards.
 */
abstract class PaymentOption {
    abstract val label: String
    var paymentDetails: OrderCalculationEntity? = null
    var paymentType = PaymentType.UNKNOWN
    var billingInfo: Voucher? = null
}
