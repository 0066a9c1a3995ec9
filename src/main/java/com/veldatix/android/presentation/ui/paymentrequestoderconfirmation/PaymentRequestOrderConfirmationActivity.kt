/*
 * Shows the confirmation screen for a payment request order on top of `BaseConfirmationActivity`,
 * leaving most of its hooks empty. On creation it observes the view model's `confirmationData` and
 * copies four fields into text views. When payment completes, it shows a success dialog that
 * cannot be cancelled, and dismissing it sets `RESULT_OK` and opens `MainActivity`. The screen is
 * opened with `start`, which passes no extras, so the order comes from the view model's store.
 */
package com.veldatix.android.presentation.ui.paymentrequestoderconfirmation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import com.veldatix.android.R
import com.veldatix.android.core.extension.nonNullObserve
import app.model.PaymentRequestOrderEntity
import com.veldatix.android.presentation.ui.baseconfirmation.BaseConfirmationActivity
import com.veldatix.android.presentation.ui.main.MainActivity
import app.dialog.PaymentSuccessDialog

class PaymentRequestOrderConfirmationActivity :
    BaseConfirmationActivity<PaymentRequestOrderConfirmationViewModel, PaymentRequestOrderEntity>() {
    /**
     * `isCreditEnabled` reports this flag, so credit stays off until the flag is set to true.
     */
    @JvmField
    var paymentCompleted = false
    override fun layoutResource(): Int {
        return R.layout.activity_payment_request_order_confirmation
    }

    override fun isCreditEnabled(): Boolean {
        return paymentCompleted
    }

    override fun getPaymentTag(): String {
        return "com.veldatix.android.braintree.paymentrequest"
    }

    override fun onDetailSelected(order: PaymentRequestOrderEntity) {
        // do nothing
    }

    /**
     * Because the dialog is not cancelable, back presses and outside taps cannot close it; only
     * its own dismissal reaches the listener, which hides loading, sets the result and navigates.
     */
    override fun onPaymentCompleted() {
        setLanguage()
        val paymentSuccessDialog = PaymentSuccessDialog()
        paymentSuccessDialog.setCancelable(false)
        val title: String = getString(R.string.payment_message_successful_title)
        paymentSuccessDialog.setTitle(title)
        val description: String = getString(R.string.payment_message_successful_desc)
        paymentSuccessDialog.setDescription(description)
        paymentSuccessDialog.setDismissListener {
            hideLoading()
            setResult(RESULT_OK)
            MainActivity.startWithTag(
                this,
                true,
                true,
                "escapes"
            )
        }
        // The fragment is added with an empty tag string.
        paymentSuccessDialog.show(supportFragmentManager, "")
    }

    override fun showPaymentError(order: PaymentRequestOrderEntity, message: String) {
        // do nothing
    }

    override fun onBillAction(order: PaymentRequestOrderEntity) {
        // do nothing
    }

    override fun onCreditResult(order: PaymentRequestOrderEntity, isLogged: Boolean) {
        // do nothing
    }

    /**
     * Always true, whatever the order.
     */
    override fun isAccepted(): Boolean {
        return true
    }

    /**
     * The action bar title is set only when an action bar exists. `mViewModel.onBackPressed()`
     * runs right after the observer is wired, on every creation, including recreation.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (supportActionBar != null) {
            supportActionBar!!.setTitle(R.string.general_confirmation)
        }
        initObserver()
        mViewModel.onBackPressed()
    }

    private fun initObserver() {
        // Each emission looks the four views up again by id and overwrites their text.
        mViewModel.confirmationData.nonNullObserve(
            this
        ) { data: PaymentRequestConfirmationViewParam? ->
            val photographerNameTextView = findViewById<TextView>(R.id.txtPhotographerName)
            photographerNameTextView.setText(data!!.photographerName)
            val orderNumberTextView = findViewById<TextView>(R.id.txtOrderNo)
            orderNumberTextView.setText(data.orderNumber)
            val photoLocationTextView = findViewById<TextView>(R.id.txtPhotoLocation)
            photoLocationTextView.setText(data.photoLocation)
            val photoDateTextView = findViewById<TextView>(R.id.txtPhotoDate)
            photoDateTextView.setText(data.photoDate)
        }
    }

    companion object {
        /**
         * Launches with a plain `Intent` and no result request.
         */
        fun start(context: Activity) {
            val intent = Intent(context, PaymentRequestOrderConfirmationActivity::class.java)
            context.startActivity(intent)
        }
    }
}
