/*
 * Runs the shared checkout confirmation screen for payment subclasses. It binds the summary
 * fragment and the optional credit fragment, then reacts to view model events by updating price
 * views, showing dialogs and handing the order to PaymentManager. User actions from the fragments
 * go to the view model. Its events come back through initObservers and end in the abstract hooks
 * that subclasses implement. PaymentManager gets the customer and the payment request in
 * startPaymentFlow, and reports results through the callback registered in onCreate. It is also
 * fed activity results, new intents and lifecycle calls.
 */
package com.veldatix.android.presentation.ui.baseconfirmation

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import paymentui.PaymentTypeListener
import com.veldatix.android.R
import com.veldatix.android.core.extension.nonNullObserve
import com.veldatix.android.core.ui.BaseViewModelActivity
import com.veldatix.android.presentation.ui.baseconfirmation.component.credit.PaymentCreditFragment
import com.veldatix.android.presentation.ui.baseconfirmation.component.paymentsummary.PaymentSummaryFragment
import com.veldatix.android.presentation.ui.main.MainActivity
import com.veldatix.android.presentation.util.DialogHelper
import com.veldatix.android.presentation.widget.TermsListBottomSheet
import com.veldatix.commonlibrary.extensions.gone
import com.veldatix.commonlibrary.extensions.visible
import com.veldatix.paymentlibrary.PaymentType
import app.dialog.LoadingDialog
import app.model.PaymentBase
import app.model.PaymentCheckoutEntity
import app.model.UserEntity
import payment.PaymentManager
import payment.PaymentCallback
import app.widget.styles.ViewIds

/**
 * V is the order type the view model produces, and it is passed unchanged to the abstract order
 * hooks.
 */
abstract class BaseConfirmationActivity<T : BaseConfirmationViewModel<V>, V : PaymentBase> :
    BaseViewModelActivity<T>(), PaymentSummaryFragment.Listener, PaymentCreditFragment.CreditUseListener,
    PaymentTypeListener {
    /**
     * Being lateinit, it must be assigned before onCreate calls setupHandlers, or access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mPaymentManager: PaymentManager

    /**
     * Created on the first showLoading call and reused afterwards.
     */
    var loadingDialog: LoadingDialog? = null

    private val widgetHelper = TermsListBottomSheet()

    /**
     * Subclasses can override these toggles. When credit is disabled the credit fragment is never
     * looked up, so its reference stays null and every credit call through it is skipped.
     */
    internal open fun isCreditEnabled(): Boolean = true

    internal open val isSummaryEnabled: Boolean
        get() = true

    internal open val isTaxEnabled: Boolean
        get() = false

    internal open val paymentOffset: Int = 0

    private var paymentSummaryFragment: PaymentSummaryFragment? = null
    private var paymentCreditFragment: PaymentCreditFragment? = null

    internal abstract fun getPaymentTag(): String

    /**
     * The casts are non-null, so the layout must contain the summary fragment, and the credit
     * fragment when credit is enabled, or the cast throws.
     */
    private fun bindPaymentFragments() {
        paymentSummaryFragment =
            supportFragmentManager.findFragmentById(R.id.fragment_payment_summary) as PaymentSummaryFragment
        paymentSummaryFragment?.let {
            it.resetViewMode(paymentOffset)
            it.setListener(this)
        }
        if (isCreditEnabled()) {
            paymentCreditFragment =
                supportFragmentManager.findFragmentById(R.id.fragment_payment_credit) as PaymentCreditFragment
            paymentCreditFragment?.setListener(this)
        }
        paymentSummaryFragment?.updateTermsVisibility(isSummaryEnabled, isTaxEnabled)
    }

    protected fun showLoading() {
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog.newInstanceCancelable(false)
        }
        // Scans attached fragments for the loading tag, so a second loading event while the dialog
        // is up does not show it again.
        var isShown = false
        val fragments = supportFragmentManager.fragments
        for (fragment in fragments) {
            if (fragment.tag == "loading_dialog_fragment") {
                isShown = true
                break
            }
        }
        if (!isShown) {
            loadingDialog?.show(supportFragmentManager, "loading_dialog_fragment")
        }
    }

    protected fun hideLoading() {
        // Only an existing dialog is dismissed, so a call before any showLoading does nothing.
        loadingDialog?.dismiss()
    }

    /**
     * Shown when the view model emits dismissEvent, and pressing OK opens MainActivity with the
     * "escapes" tag.
     */
    private fun showPaymentPendingInfo() {
        DialogHelper.showMessageDialogWithListener(
            supportFragmentManager,
            null,
            getString(R.string.payment_message_pending),
            getString(R.string.general_ok)
        ) {
            MainActivity.startWithTag(
                this@BaseConfirmationActivity,
                true,
                true,
                "escapes"
            )
        }
    }

    private fun initObservers() {
        mViewModel.errorMessageEvent.nonNullObserve(this) { error ->
            DialogHelper.showErrorDialog(this, error)
        }
        // The emitted value is ignored here and in the dismiss and payment-success observers; only
        // the event matters.
        mViewModel.networkErrorEvent.observe(this, Observer { error ->
            DialogHelper.showConnectionErrorDialog(this)
        })
        mViewModel.httpErrorEvent.nonNullObserve(this) { s ->
            supportFragmentManager.let {
                DialogHelper.showMessageDialog(
                    it,
                    getString(R.string.message_error_connection_lost_title),
                    s,
                    getString(R.string.general_ok)
                )
            }
        }
        mViewModel.dismissEvent.observe(this, Observer { event ->
            showPaymentPendingInfo()
        })
        mViewModel.loadingEvent.nonNullObserve(this) { show ->
            if (show) {
                showLoading()
            } else {
                hideLoading()
            }
        }
        mViewModel.orderEvent.nonNullObserve(this) { booking ->
            startPaymentFlow(
                booking.user,
                booking.paymentCheckout
            )
        }
        // Each VAT value reveals the tax line and formats it with format_price_tax_info; nothing
        // here hides that line again.
        mViewModel.vatText.nonNullObserve(this) { vat ->
            findViewById<View>(ViewIds.TAX_INFO)?.visible()
            findViewById<TextView>(ViewIds.TAX_INFO)?.text =
                getString(R.string.format_price_tax_info, vat)
        }
        // An empty discount string hides both promo views, and any other value shows them and puts
        // the text in the price view.
        mViewModel.discountText.nonNullObserve(this) { discount ->
            if (discount.isNotEmpty()) {
                findViewById<View>(ViewIds.PROMO_LABEL)?.visible()
                findViewById<View>(ViewIds.PROMO_PRICE).visible()
                findViewById<TextView>(ViewIds.PROMO_PRICE)?.text = discount
            } else {
                findViewById<View>(ViewIds.PROMO_LABEL)?.gone()
                findViewById<View>(ViewIds.PROMO_PRICE).gone()
            }
        }
        // The first listener retries the calculation with the same voucher code and redeemable
        // flag and refreshes credit. The second closes the screen only when the voucher had been
        // applied.
        mViewModel.voucherEvent.nonNullObserve(this) { voucherState ->
            DialogHelper.showConnectionErrorDialogWithListeners(this,
                {
                    mViewModel.calculateOrder(
                        voucherState.voucherCode,
                        voucherState.redeemable
                    )
                    paymentCreditFragment?.refreshCredit()
                }) {
                if (voucherState.applied) {
                    finish()
                }
            }
        }
        mViewModel.totalText.nonNullObserve(this) { total ->
            findViewById<TextView>(ViewIds.TOTAL_PRICE)?.text = total
        }
        mViewModel.totalEvent.nonNullObserve(this) { creditState ->
            paymentCreditFragment
                ?.updateCredit(creditState.credit, creditState.useCredit)
        }
        mViewModel.calculationEvent.nonNullObserve(this) { calculationVMState ->
            paymentSummaryFragment?.setCalculation(calculationVMState)
        }
        // These observers route view model results to the abstract hooks: completion, updated
        // order, payment type, credit result and payment error.
        mViewModel.paymentSuccessEvent.observe(this, Observer {
            onPaymentCompleted()
        })
        mViewModel.orderUpdatedEvent.nonNullObserve(this) { order ->
            onDetailSelected(order)
        }
        mViewModel.orderPaymentTypeEvent.nonNullObserve(this) { order ->
            onBillAction(order)
        }
        mViewModel.successEvent.nonNullObserve(this) { creditOrder ->
            onCreditResult(creditOrder.order, creditOrder.isCustomer)
        }
        mViewModel.errorEvent.nonNullObserve(this) { paymentProcessError ->
            showPaymentError(paymentProcessError.order, paymentProcessError.message)
        }
    }

    /**
     * Customer data is sent to the manager before the payment starts, with the user id passed as a
     * string.
     */
    private fun startPaymentFlow(user: UserEntity, paymentCheckout: PaymentCheckoutEntity) {
        mPaymentManager.updateCustomer(
            this,
            user.userId.toString(),
            user.firstName,
            user.email,
            user.phoneCode,
            user.phone
        )
        // Example: "midtrans_gopay" maps to 4, so the else branch charges totalIdr in IDR using
        // orderCode, location false and an empty tag. An unknown method maps to 16 and takes the
        // USD branch with paypalToken.
        val method = mapPaymentMethod(paymentCheckout.paymentMethod)
        // Type 16 is charged in USD with the location check; the other types are charged in IDR
        if (method == 16) {
            mPaymentManager.startPayment(
                this,
                16,
                paymentCheckout.paypalToken,
                "USD",
                paymentCheckout.totalUsd,
                hasLocationPermission(),
                this,
                getPaymentTag()
            )
        } else {
            mPaymentManager.startPayment(
                this,
                method,
                paymentCheckout.orderCode,
                "IDR",
                paymentCheckout.totalIdr,
                false,
                this,
                ""
            )
        }
    }

    /**
     * True when either fine or coarse location is granted, and false only when both are missing.
     */
    private fun hasLocationPermission(): Boolean {
        val fineContext = applicationContext.applicationContext
        val hasFineLocation = fineContext != null && ContextCompat.checkSelfPermission(
            fineContext,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
        val coarseContext = applicationContext.applicationContext
        val hasCoarseLocation = coarseContext != null && ContextCompat.checkSelfPermission(
            coarseContext,
            Manifest.permission.ACCESS_COARSE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
        return hasFineLocation || hasCoarseLocation
    }

    override fun onPaymentTypeSelected(paymentType: PaymentType) {
        mViewModel.postOrderPaymentType(paymentType)
    }

    /**
     * Only stores the flag on the view model; nothing is recalculated here.
     */
    override fun onCreditUseChanged(useCredit: Boolean) {
        mViewModel.useCredit = useCredit
    }

    /**
     * Called when the summary fragment confirms, and continues the payment in the view model.
     */
    override fun onConfirmed() {
        mViewModel.continuePayment()
    }

    /**
     * Each hook is called from an observer in initObservers.
     */
    protected abstract fun onPaymentCompleted()

    protected abstract fun onDetailSelected(order: V)

    protected abstract fun onBillAction(order: V)

    protected abstract fun onCreditResult(order: V, isCustomer: Boolean)

    protected abstract fun showPaymentError(order: V, message: String)

    /**
     * The language is set again before the result reaches PaymentManager, and the order is
     * recalculated only after the manager has handled it.
     */
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        setLanguage()
        mPaymentManager.onActivityResult(requestCode, resultCode, data)
        mViewModel.recalculateOrder()
    }

    /**
     * Fragments are bound before observers are registered, so observer callbacks find the fragment
     * references set. The payment handlers are then installed with the code 17.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        bindPaymentFragments()
        initObservers()
        mPaymentManager.setupHandlers(17, object : PaymentCallback {
            override fun onSuccess(paymentType: PaymentType, paymentId: String) {
                mViewModel.onPaymentResult(paymentType, paymentId)
            }

            // Cancellation is reported as a failure with an empty message.
            override fun onCancelled(paymentType: PaymentType) {
                mViewModel.onPaymentFailed(paymentType, "")
            }

            // Pending only marks the view model, and onResume later calls dispatchPendingEvents.
            override fun onPending(paymentType: PaymentType) {
                mViewModel.markCloseOnResume()
            }

            override fun onFailure(paymentType: PaymentType, message: String) {
                mViewModel.onPaymentFailed(paymentType, message)
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        mPaymentManager.prepare(this)
    }

    @SuppressLint("MissingSuperCall")
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Only a non-null intent is forwarded to the manager. setIntent then stores it so later
        // getIntent calls see the newest one.
        intent?.let {
            mPaymentManager.handleNewIntent(intent)
        }
        setIntent(intent)
    }

    override fun onResume() {
        super.onResume()
        // Releases the manager first, then asks the view model to dispatch pending events, the
        // step that follows a pending payment result.
        mPaymentManager.release()

        mViewModel.dispatchPendingEvents()
    }

    /**
     * Known method strings map to fixed type codes, and any other string falls back to 16, the
     * type that startPaymentFlow charges in USD.
     */
    fun mapPaymentMethod(paymentMethod: String): Int {
        return when (paymentMethod) {
            "midtrans" -> 1
            "midtrans_gopay" -> 4
            "midtrans_shopeepay" -> 6
            "midtrans_banktransfer" -> 8
            "midtrans_creditcard" -> 2
            else -> 16
        }
    }

}
