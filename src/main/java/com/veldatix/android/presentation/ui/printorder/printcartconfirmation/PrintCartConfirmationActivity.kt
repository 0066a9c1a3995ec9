/*
 * Shows the checkout review step for the print cart, built on the shared confirmation activity
 * that drives payment. On creation it registers an observer for the view model's summary event and
 * then calls the view model's onBackPressed, which reads the stored print cart and posts a
 * quantity label and total price into two text views. The payment callbacks other than completion
 * are left empty. When payment completes, a success dialog that cannot be cancelled is shown, and
 * dismissing it reports RESULT_OK and opens the main screen.
 */
package com.veldatix.android.presentation.ui.printorder.printcartconfirmation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import app.dialog.PaymentSuccessDialog
import app.printcart.PrintCart
import app.widget.styles.ViewIds
import com.veldatix.android.R
import com.veldatix.android.core.extension.nonNullObserve
import com.veldatix.android.presentation.ui.baseconfirmation.BaseConfirmationActivity
import com.veldatix.android.presentation.ui.main.MainActivity
import com.veldatix.commonlibrary.utils.StringUtils

internal class PrintCartConfirmationActivity :
    BaseConfirmationActivity<PrintCartConfirmationViewModel, PrintCart>() {

    companion object {

        fun start(context: Activity) {
            context.startActivity(Intent(context, PrintCartConfirmationActivity::class.java))
        }
    }

    private val mode = 1

    /**
     * Backs isAccepted and starts as false.
     */
    private var confirmationFlag = false

    override fun isAccepted() = confirmationFlag

    override fun getPaymentTag() = "com.veldatix.android.braintree.printcart"
    override val paymentOffset = mode

    override fun layoutResource(): Int = R.layout.activity_print_cart_review

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.setTitle(R.string.general_checkout)
        // The summary observer is registered before the view model is asked to post the summary on
        // the next line.
        initObserver()
        // This runs the view model's override, which builds the cart summary and posts it to
        // summaryEvent, so it is what fills the quantity and price views on this screen.
        mViewModel.onBackPressed()
    }

    private fun initObserver() {
        mViewModel.summaryEvent.nonNullObserve(this) {
            findViewById<TextView>(ViewIds.tvPrintQuantity).text = it.label
            findViewById<TextView>(ViewIds.tvPrintPrice).text =
                StringUtils.toCurrency3LetterFormat("USD", it.price)
        }
    }

    override fun showPaymentError(order: PrintCart, message: String) {
        // do nothing
    }

    override fun onDetailSelected(order: PrintCart) {
        // do nothing
    }

    override fun onCreditResult(order: PrintCart, isCustomer: Boolean) {
        // do nothing
    }

    override fun onBillAction(order: PrintCart) {
        // do nothing
    }

    override fun onPaymentCompleted() {
        setLanguage()
        val dialog = PaymentSuccessDialog()
        // Back presses and outside taps cannot close the dialog, so the dismiss listener below is
        // the path that leaves this screen.
        dialog.setCancelable(false)
        dialog.setTitle(getString(R.string.payment_message_successful_title))
        dialog.setDescription(getString(R.string.print_payment_message_successful_desc))
        dialog.setDismissListener {
            // Hides the loading state, reports RESULT_OK to the caller, and then opens the main
            // screen with the fixed tag.
            hideLoading()
            setResult(Activity.RESULT_OK)
            MainActivity.startWithTag(this, true, true, "escapes")
        }
        dialog.show(supportFragmentManager, "")
    }
}
