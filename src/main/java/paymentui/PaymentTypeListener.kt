package paymentui

import com.veldatix.paymentlibrary.PaymentType

/**
 * Told which payment type the user picked, before that payment flow opens.
 */
interface PaymentTypeListener {
    fun onPaymentTypeSelected(paymentType: PaymentType)
}
