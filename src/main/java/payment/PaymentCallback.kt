package payment

import com.veldatix.paymentlibrary.PaymentType

/**
 * Outcome of a payment started through PaymentManager, reported by the payment handlers.
 */
interface PaymentCallback {
    fun onSuccess(paymentType: PaymentType, paymentId: String)

    fun onFailure(paymentType: PaymentType, message: String)

    fun onPending(paymentType: PaymentType)

    fun onCancelled(paymentType: PaymentType)
}
