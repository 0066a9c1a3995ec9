/*
 * Builds and routes calls to payment handlers that are kept in a SparseArray keyed by payment-type
 * flags. `setupHandlers` must run first: it reads the keys from `PaymentConfig` and registers one
 * shared Midtrans handler under several type keys, plus an optional PayPal handler. `prepare` and
 * `updateCustomer` fan out to every stored entry. `startPayment` records the chosen type in
 * `selectedMethod`, and later intent, activity-result and release calls go only to that type's
 * handler.
 */
package payment

import android.content.Context
import android.content.Intent
import android.util.SparseArray
import androidx.appcompat.app.AppCompatActivity
import payment2.MidtransPayment
import payment2.PayPalPayment
import payment2.PaymentHandler
import paymentui.PaymentTypeListener

class PaymentManager(
  private val mContext: Context,
  private val mConfig: PaymentConfig
) {

  /**
   * The value 0 is never used as a key, so lookups with this value find no handler until
   * `startPayment` sets a real type.
   */
  private var selectedMethod = 0
  private var paymentResult: PaymentCallback? = null

  /**
   * Both `prepare` and `updateCustomer` iterate by index, so a handler stored under several keys
   * is called once per key.
   */
  private val handlers = SparseArray<PaymentHandler>()

  fun prepare(context: Context) {
    for (i in 0 until handlers.size()){ handlers.valueAt(i).onAttach(context) }
  }

  fun setupHandlers(
      paymentMethods: Int,
      paymentResult: PaymentCallback
  ): SparseArray<PaymentHandler> {
    this.paymentResult = paymentResult
    // `result` is the `handlers` array itself, so the puts below fill the manager's own map and
    // the caller gets back that same instance.
    var result = handlers

    // This is a bitmask test; for example, `paymentMethods` = 0x11 passes both this check and the
    // PayPal check below.
    if (paymentMethods and PAYMENT_MIDTRANS == PAYMENT_MIDTRANS) {
      val clientKey = mConfig.clientKey
      // If the client key or the base URL is unset, Midtrans is skipped without any error and none
      // of its five type keys is registered.
      if (clientKey != null) {
        val baseUrl = mConfig.baseUrl
        if (baseUrl != null) {
          val midtrans = MidtransPayment(
              clientKey,
              baseUrl, paymentResult)
              .also { it.initialize(mContext) }
          // One `MidtransPayment` instance serves card, bank, OVO, GoPay and Kredivo, so state set
          // on it through one key is visible through all five.
          result.put(PAYMENT_CARD, midtrans)
          result.put(PAYMENT_BANK, midtrans)
          result.put(PAYMENT_OVO, midtrans)
          result.put(PAYMENT_GOPAY, midtrans)
          result.put(PAYMENT_KREDIVO, midtrans)
        }
      }
    }

    // The PayPal handler is stored under its own flag value 0x10, which is also the key that
    // `startPayment` expects for PayPal.
    if (paymentMethods and PAYMENT_PAYPAL == PAYMENT_PAYPAL) {
        result.put(
          PAYMENT_PAYPAL, PayPalPayment(paymentResult)
          .apply { loadErrorMessage(mContext) })
    }
    return result
  }

  fun handleNewIntent(intent: Intent) {
    // The handler is looked up by the last started type; before any `startPayment` the lookup
    // misses and the intent is dropped.
    handlers[selectedMethod]?.onNewIntent(intent)
  }

  fun release() {
    // Guarding on 0 skips the lookup when no payment has been started.
    if (selectedMethod != 0) {
      handlers[selectedMethod]?.onResume()
    }
  }

  fun updateCustomer(
    context: Context,
    customerId: String,
    name: String,
    email: String,
    phoneCode: String,
    phone: String
  ) {
    // Each registered entry gets the same customer details along with the passed context.
    for (i in 0 until handlers.size()){ handlers.valueAt(i)
        .setCustomerDetails(context, customerId, name, email, phoneCode, phone) }
  }

  fun startPayment(
    activity: AppCompatActivity,
    paymentType: Int,
    orderId: String,
    currency: String,
    total: Double,
    sendLocationInfo: Boolean,
    callback: PaymentTypeListener?,
    orderSource: String
  ) {
    // The type is stored before dispatch, so `onActivityResult` and `handleNewIntent` reach this
    // handler even when no handler exists for it.
    selectedMethod = paymentType
    handlers[selectedMethod]?.startPayment(
        activity, paymentType, orderId, currency, total,
        sendLocationInfo, callback, orderSource
    )
  }

  fun onActivityResult(
      requestCode: Int,
      resultCode: Int,
      data: Intent?
  ) {
    // Results are routed only to the last started handler; the request code is not used to choose
    // one.
    handlers[selectedMethod]?.onActivityResult(requestCode, resultCode, data)
  }

  companion object {
    const val PAYMENT_MIDTRANS = 0x1

    const val PAYMENT_CARD = 0x1
    const val PAYMENT_BANK = 0x2
    const val PAYMENT_OVO = 0x8
    const val PAYMENT_GOPAY = 0x4
    const val PAYMENT_KREDIVO = 0x6
    const val PAYMENT_PAYPAL = 0x10
  }
}
