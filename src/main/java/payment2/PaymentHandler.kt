/*
 * Declares the calls one payment method must take: the host screen's attach, activity result, new
 * intent and resume, the customer's details, and a payment start for an order number, currency and
 * amount. initialize and loadErrorMessage do nothing unless a handler overrides them.
 */
package payment2

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import paymentui.PaymentTypeListener

/**
 * One payment method behind PaymentManager. PaymentManager forwards the host screen's lifecycle
 * calls to the handler of the method in use.
 */
abstract class PaymentHandler {

    abstract fun onAttach(context: Context)

    abstract fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)

    abstract fun onNewIntent(intent: Intent)

    abstract fun onResume()

    abstract fun setCustomerDetails(
        context: Context,
        customerId: String,
        name: String,
        email: String,
        phoneCode: String,
        phone: String
    )

    /**
     * callback is the only nullable argument here, so a handler must handle a missing listener.
     */
    abstract fun startPayment(
        activity: AppCompatActivity,
        paymentMethod: Int,
        orderNumber: String,
        currency: String,
        amount: Double,
        hasUserLocationConsent: Boolean,
        callback: PaymentTypeListener?,
        scheme: String
    )

    open fun initialize(context: Context) = Unit

    open fun loadErrorMessage(context: Context) = Unit
}
