/*
 * Shows the confirmation screen for an additional order, listing its fee lines vertically while
 * the shared payment flow comes from BaseConfirmationActivity. The view model supplies the order,
 * and once payment completes, a success dialog that cannot be cancelled leads back to
 * MainActivity.
 */
package com.veldatix.android.presentation.ui.additionalorderconfirmation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.veldatix.android.R
import com.veldatix.android.core.extension.nonNullObserve
import com.veldatix.android.presentation.ui.baseconfirmation.BaseConfirmationActivity
import com.veldatix.android.presentation.ui.main.MainActivity
import app.dialog.PaymentSuccessDialog
import app.feelist.AdditionalFeeAdapter
import app.model.AdditionalOrderEntity
import app.widget.styles.ViewIds

class AdditionalOrderConfirmationActivity : BaseConfirmationActivity<AdditionalOrderConfirmationViewModel, AdditionalOrderEntity>() {
    override fun layoutResource(): Int = R.layout.activity_additional_order_confirmation
    override fun getPaymentTag() = "com.veldatix.android.braintree.additionalorder"
    /**
     * Both hooks answer the base class from the private flags declared below, which start false.
     */
    override fun isCreditEnabled() = paymentDone
    override fun isAccepted() = backEnabled

    private var paymentDone = false
    private var backEnabled = false
    private val orderAdapter = AdditionalFeeAdapter()

    /**
     * Each lookup uses a safe call, so a layout without this RecyclerView id skips the setup
     * instead of failing.
     */
    private fun setupRecyclerView() {
        findViewById<RecyclerView>(ViewIds.rvAdditionalOrder)?.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        findViewById<RecyclerView>(ViewIds.rvAdditionalOrder)?.setNestedScrollingEnabled(false)
        findViewById<RecyclerView>(ViewIds.rvAdditionalOrder)?.adapter = orderAdapter
    }

    override fun onPaymentCompleted() {
        setLanguage()
        var checkoutDialog = PaymentSuccessDialog()
        // Back presses and outside taps cannot close this dialog.
        checkoutDialog!!.setCancelable(false)
        checkoutDialog!!.setTitle(getString(R.string.payment_message_successful_title))
        checkoutDialog!!.setDescription(getString(R.string.payment_message_successful_desc))
        // Dismissal ends the flow: loading is hidden, RESULT_OK is set for any caller waiting on a
        // result, and MainActivity starts with the escapes tag.
        checkoutDialog!!.setDismissListener {
            hideLoading()
            setResult(Activity.RESULT_OK)
            MainActivity.startWithTag(this, true, true, "escapes")
        }
        checkoutDialog!!.show(supportFragmentManager, "")
    }

    override fun onDetailSelected(order: AdditionalOrderEntity) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.setTitle(R.string.general_confirmation)

        setupRecyclerView()

        // The observer is attached first; the view model's onBackPressed then loads the current
        // order into orderLiveData, which fills the list.
        observeOrder()
        mViewModel.onBackPressed()
    }

    override fun onBillAction(order: AdditionalOrderEntity) {
    }

    private fun observeOrder() {
        // Each emitted order replaces the adapter's data with its additionalOrderDetail lines.
        mViewModel.orderLiveData.nonNullObserve(this) { order ->
            orderAdapter.setData(order.additionalOrderDetail)
        }
    }

    override fun onCreditResult(order: AdditionalOrderEntity, isSuccess: Boolean) {
    }

    override fun showPaymentError(order: AdditionalOrderEntity, message: String) {

    }

    companion object {
        /**
         * Starts with a bare intent because the view model reads the order from
         * AdditionalOrderUseCase rather than from an extra.
         */
        fun start(context: Activity) {
            val intent = Intent(context, AdditionalOrderConfirmationActivity::class.java)
            context.startActivity(intent)
        }
    }
}
