/*
 * Pays through PayPal using Braintree: startPayment builds a BraintreeClient and a PayPalClient
 * for the activity, registers this object as the PayPal listener and asks it to tokenize a
 * checkout for the given amount and currency. The result comes back through onPayPalSuccess or
 * onPayPalFailure, which pass it to the PaymentCallback straight away. loadErrorMessage supplies
 * the fallback text used when an error carries no message, and the other lifecycle hooks and
 * customer details do nothing here.
 */
package payment2

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.braintreepayments.api.BraintreeClient
import com.braintreepayments.api.ErrorWithResponse
import com.braintreepayments.api.PayPalAccountNonce
import com.braintreepayments.api.PayPalCheckoutRequest
import com.braintreepayments.api.PayPalClient
import com.braintreepayments.api.PayPalListener
import com.veldatix.paymentlibrary.PaymentType
import payment.PaymentCallback
import payment.R
import paymentui.PaymentTypeListener

internal class PayPalPayment(
    private val paymentResult: PaymentCallback
) : PaymentHandler(), PayPalListener {

    private var braintreeClient: BraintreeClient?
    private var payPalClient: PayPalClient?
    private var defaultErrorMessage = ""

    init {
        braintreeClient = null
        payPalClient = null
    }

    /**
     * Drops the clients from an earlier payment; startPayment creates fresh ones each time.
     */
    override fun onAttach(context: Context) {
        braintreeClient = null
        payPalClient = null
    }

    @SuppressLint("DefaultLocale")
    override fun startPayment(
        activity: AppCompatActivity,
        paymentMethod: Int,
        orderNumber: String,
        currency: String,
        amount: Double,
        hasUserLocationConsent: Boolean,
        callback: PaymentTypeListener?,
        scheme: String
    ) {
        // The listener hears about PayPal before any client is built, even if tokenizing later
        // fails.
        callback?.onPaymentTypeSelected(PaymentType.PAYPAL)
        BraintreeClient(activity, orderNumber, scheme).also {
            braintreeClient = it
            PayPalClient(activity, it).also { client ->
                payPalClient = client
                client.setListener(this)

                val totalAmount =
                    String.format("%.2f", amount)

                val payPalCheckoutRequest = PayPalCheckoutRequest(totalAmount, hasUserLocationConsent)

                payPalClient?.tokenizePayPalAccount(activity, payPalCheckoutRequest.apply {
                    currencyCode = currency
                    localeCode = "en-US"
                    intent = "sale"
                })
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) = Unit

    override fun onNewIntent(intent: Intent) = Unit

    override fun onResume() = Unit

    override fun setCustomerDetails(
        context: Context,
        customerId: String,
        name: String,
        email: String,
        phoneCode: String,
        phone: String
    ) = Unit

    override fun loadErrorMessage(context: Context) {
        defaultErrorMessage = context.getString(R.string.payment_failed_general)
    }

    override fun onPayPalFailure(error: Exception) {
        when (error) {
            is ErrorWithResponse -> {
                // Looks for a nested expiration-month error under creditCard and prefers its
                // message, then the top-level message, then the fallback from loadErrorMessage.
                val cardErrors = error.errorFor("creditCard")
                val expirationError = cardErrors?.errorFor("expirationMonth")
                val messageError: String? = if (expirationError != null) expirationError.message else error.message
                paymentResult.onFailure(PaymentType.PAYPAL, messageError ?: defaultErrorMessage)
            }

            is PendingIntent.CanceledException -> paymentResult.onCancelled(PaymentType.PAYPAL)

            else -> paymentResult.onFailure(PaymentType.PAYPAL, error.message ?: defaultErrorMessage)
        }
    }

    override fun onPayPalSuccess(payPalAccountNonce: PayPalAccountNonce) {
        // The nonce string is passed as the success payload.
        payPalAccountNonce.string.let { paymentResult.onSuccess(PaymentType.PAYPAL, it) }
    }
}
