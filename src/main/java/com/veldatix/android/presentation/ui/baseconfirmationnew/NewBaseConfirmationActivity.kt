/*
 * Shared base for confirmation screens that show a payment summary with optional credit and promo
 * panels, and that hand checkout to a payment manager. onCreate adds the fragments, registers
 * observers on the view model's LiveData and installs a PaymentCallback that passes each payment
 * outcome back to the view model. The observers turn view model events into dialogs, view updates
 * and the abstract hooks that subclasses implement. Checkout starts at the summary's onProceed.
 * The view model's transactionRequest then drives startPaymentTransaction, which picks a channel,
 * currency and amount from the checkout's payment method.
 */
package com.veldatix.android.presentation.ui.baseconfirmationnew

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.widget.TextView
import androidx.core.content.ContextCompat
import paymentui.PaymentTypeListener
import app.payment.model.PaymentOption
import com.veldatix.android.R
import com.veldatix.android.core.extension.nonNullObserve
import com.veldatix.android.core.ui.BaseFragment
import com.veldatix.android.core.ui.BaseViewModelActivity
import com.veldatix.android.presentation.ui.baseconfirmationnew.component.paymentsummary.NewPaymentSummaryFragment
import com.veldatix.android.presentation.ui.main.MainActivity
import com.veldatix.android.presentation.util.DialogHelper
import com.veldatix.android.presentation.widget.BookingTermsandConditionsBottomSheet
import com.veldatix.commonlibrary.extensions.determineVisibility
import com.veldatix.paymentlibrary.PaymentType
import app.dialog.LoadingDialog
import javax.inject.Inject
import app.widget.styles.ViewIds
import app.model.PaymentCheckoutEntity
import app.model.UserEntity
import pricing.Voucher
import payment.PaymentManager
import payment.PaymentCallback

/**
 * [NewBaseConfirmationActivity] contains data and functions that are shared across
 * confirmation screens.
 * */
abstract class NewBaseConfirmationActivity<
        T : NewBaseConfirmationViewModel<V>,
        V : PaymentOption,
        > : BaseViewModelActivity<T>(), NewPaymentSummaryFragment.ProceedListener,
        PaymentTypeListener {

    /**
     * Used from onCreate onward. Because it is lateinit, any access before injection throws
     * instead of returning null.
     */
    @Inject
    lateinit var mPaymentManager: PaymentManager

    /**
     * Passed to NewPaymentSummaryFragment.create. Subclasses may override it.
     */
    open val containerId: Int = 1

    /**
     * Looks for a dialog the fragment manager already holds under LOADING_DIALOG_TAG. If there is
     * none, it creates one with newInstanceCancelable(false). The lookup runs once, when the
     * loading observer first uses the dialog.
     */
    val loadingDialog by lazy {
        supportFragmentManager.findFragmentByTag(
            LOADING_DIALOG_TAG
        ) as? LoadingDialog ?: LoadingDialog.newInstanceCancelable(false)
    }

    private val bookingTermsBottomSheet = BookingTermsandConditionsBottomSheet()

    /**
     * This is lazy so that a subclass override of containerId is read on first use. A plain
     * initializer would read it while the base class is still being constructed, before the
     * subclass has set its value. After a recreation it is the summary the fragment manager
     * restored.
     */
    val paymentSummaryFragment by lazy {
        supportFragmentManager.findFragmentByTag(
            PAYMENT_SUMMARY_FRAGMENT
        ) as? NewPaymentSummaryFragment ?: NewPaymentSummaryFragment.create(
            containerId,
            this
        )
    }

    /**
     * These hooks are invoked from the observers in initObserver: onRefresh on paymentSuccess,
     * onPaymentFailed on paymentFailed, onPaymentSuccess on finalCart, onPaymentStatusChanged on
     * paymentComplete, onPaymentStateChanged on appliedVoucher and onPrimaryStateReady on
     * cartEvent.
     */
    abstract fun onRefresh()

    abstract fun onPaymentFailed(cart: V, message: String)

    abstract fun onPaymentSuccess(cart: V)

    abstract fun onPaymentStatusChanged(
        cart: V,
        isCustomer: Boolean
    )

    abstract fun onPaymentStateChanged(voucher: Voucher)

    abstract fun onPrimaryStateReady(cart: V)

    /**
     * Returning null from either fragment getter makes setupFragments leave that container empty.
     */
    abstract fun getCreditFragment(): BaseFragment?

    abstract fun getPromoFragment(): BaseFragment?

    abstract fun getOrderSource(): String

    /**
     * Returns true if either fine or coarse location is granted. If the application context were
     * null, let yields null, which is not equal to PERMISSION_GRANTED, so that check counts as
     * denied. The result only feeds sendLocationInfo for channel 16.
     */
    fun hasLocationPermission(): Boolean {
        val finePermissionGranted = applicationContext.applicationContext?.let {
            ContextCompat.checkSelfPermission(
                it,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        } == PackageManager.PERMISSION_GRANTED

        val coarsePermissionGranted = applicationContext.applicationContext?.let {
            ContextCompat.checkSelfPermission(
                it,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
        } == PackageManager.PERMISSION_GRANTED

        return finePermissionGranted || coarsePermissionGranted
    }

    /**
     * Call this once per activity instance. Every call registers new observers tied to this
     * lifecycle, so a second call would handle each event twice.
     */
    fun initObserver() {
        mViewModel.httpErrorMessage.nonNullObserve(this) { errorMessage ->
            DialogHelper.showErrorDialog(
                this,
                errorMessage
            )
        }

        // A network error event carries no payload, so only the generic connection dialog is
        // shown.
        mViewModel.networkErrorEvent.observe(this) {
            DialogHelper.showConnectionErrorDialog(this)
        }

        mViewModel.paypalErrorMessage.nonNullObserve(this) { errorMessage ->
            DialogHelper.showMessageDialog(
                supportFragmentManager,
                getString(R.string.message_error_connection_lost_title),
                errorMessage,
                getString(R.string.general_ok)
            )
        }

        // Shows the pending-payment dialog. Its OK button leaves for MainActivity.
        mViewModel.closeScreenEvent.observe(this) {
            showPaymentPendingInfoDialog()
        }

        // true shows the shared loading dialog unless it is already showing; false dismisses it.
        mViewModel.loading.nonNullObserve(this) { isLoading ->
            if (isLoading) {
                loadingDialog.showIfNotShowing(supportFragmentManager)
            } else {
                loadingDialog.dismiss()
            }
        }

        // This is the point where a prepared checkout enters startPaymentTransaction.
        mViewModel.transactionRequest.nonNullObserve(this) { request ->
            startPaymentTransaction(
                request.user,
                request.paymentCheckout
            )
        }

        // The tax view is looked up on every emission. If the layout lacks it, findViewById
        // returns null and the text update is skipped.
        mViewModel.vatText.nonNullObserve(this) {
            val taxText = findViewById<TextView>(ViewIds.priceTaxInfo)
            taxText?.text = getString(
                R.string.format_price_tax_info,
                it
            )
        }

        mViewModel.vatVisible.nonNullObserve(this) {
            val taxText = findViewById<TextView>(ViewIds.priceTaxInfo)
            taxText?.determineVisibility(it)
        }

        // The first listener re-runs the failed action. The second finishes the screen only when
        // errorSet.closeView is true and otherwise leaves it open.
        mViewModel.retryPrice.nonNullObserve(this) { errorSet ->
            DialogHelper.showConnectionErrorDialogWithListeners(
                this,
                { errorSet.action.invoke() },
                {
                    if (errorSet.closeView) {
                        finish()
                    }
                },
            )
        }

        mViewModel.totalPrice.nonNullObserve(this) {
            val totalPriceView =
                findViewById<TextView>(ViewIds.totalPrice)
            totalPriceView?.text = it
        }

        // Touches the lazy summary. setupFragments runs first in onCreate, so this is the same
        // instance that was added to vg_payment_summary.
        mViewModel.priceCalculation.nonNullObserve(this) {
            paymentSummaryFragment.updatePrice(it)
        }

        // The summary updates before the subclass hook sees the voucher.
        mViewModel.appliedVoucher.nonNullObserve(this) {
            paymentSummaryFragment.updatePaymentMethod(it)
            onPaymentStateChanged(it)
        }

        mViewModel.paymentSuccess.observe(this) {
            onRefresh()
        }

        mViewModel.cartEvent.nonNullObserve(this) {
            onPrimaryStateReady(it)
        }

        mViewModel.finalCart.nonNullObserve(this) {
            onPaymentSuccess(it)
        }

        mViewModel.paymentComplete.nonNullObserve(this) {
            onPaymentStatusChanged(
                it.cart,
                it.isCustomer
            )
        }

        mViewModel.paymentFailed.nonNullObserve(this) {
            onPaymentFailed(
                it.cart,
                it.message
            )
        }
    }

    /**
     * Runs in onCreate before initObserver. This resolves the lazy summary, either restored or
     * newly created, before any price event can reach it.
     */
    fun setupFragments() {
        // The add does not throw if state was already saved, but it may then be missing after a
        // restore. A summary the fragment manager restored is already added.
        if (!paymentSummaryFragment.isAdded) {
            supportFragmentManager.beginTransaction()
                .add(
                    R.id.vg_payment_summary,
                    paymentSummaryFragment,
                    PAYMENT_SUMMARY_FRAGMENT
                ).commitAllowingStateLoss()
        }

        // Each optional panel uses its own tag, and a null fragment skips its container.
        getCreditFragment()?.addFragmentToView(
            supportFragmentManager,
            R.id.vg_payment_credit,
            ORDER_CREDIT_FRAGMENT_TAG
        )

        getPromoFragment()?.addFragmentToView(
            supportFragmentManager,
            R.id.vg_payment_promo,
            ORDER_VOUCHER_FRAGMENT_TAG
        )
    }

    /**
     * Tapping OK opens MainActivity through startWithTag with two true flags and the tag
     * "escapes".
     */
    fun showPaymentPendingInfoDialog() {
        DialogHelper.showMessageDialogWithListener(
            fragmentManager = supportFragmentManager,
            title = null,
            message = getString(R.string.payment_message_pending),
            buttonText = getString(R.string.general_ok)
        ) {
            MainActivity.startWithTag(
                this@NewBaseConfirmationActivity,
                true,
                true,
                "escapes"
            )
        }
    }

    /**
     * Registers the user with the payment manager before starting payment, with userId as a
     * string. Example: "midtrans_gopay" maps to channel 4, so IDR is charged with orderCode and
     * totalIdr, no location flag and an empty order source. An unlisted method such as "card" maps
     * to 16, so USD is charged with paypalToken and totalUsd, and the location flag and order
     * source are included.
     */
    fun startPaymentTransaction(
        user: UserEntity,
        paymentCheckout: PaymentCheckoutEntity
    ) {
        mPaymentManager.updateCustomer(
            this@NewBaseConfirmationActivity,
            user.userId.toString(),
            user.firstName,
            user.email,
            user.phoneCode,
            user.phone
        )
        val channelId = toPaymentChannelId(paymentCheckout.paymentMethod)
        if (channelId == 16) {
            mPaymentManager.startPayment(
                activity = this,
                paymentType = 16,
                orderId = paymentCheckout.paypalToken,
                currency = "USD",
                total = paymentCheckout.totalUsd,
                sendLocationInfo = hasLocationPermission(),
                callback = this@NewBaseConfirmationActivity,
                orderSource = getOrderSource(),
            )
        } else {
            mPaymentManager.startPayment(
                activity = this,
                paymentType = channelId,
                orderId = paymentCheckout.orderCode,
                currency = "IDR",
                total = paymentCheckout.totalIdr,
                sendLocationInfo = false,
                callback = this@NewBaseConfirmationActivity,
                orderSource = ""
            )
        }
    }

    // Midtrans methods map to their own channels; any other method uses channel 16, paid in USD.
    fun toPaymentChannelId(paymentMethod: String) = when (paymentMethod) {
        "midtrans_creditcard" -> 2
        "midtrans" -> 1
        "midtrans_shopeepay" -> 6
        "midtrans_banktransfer" -> 8
        "midtrans_gopay" -> 4
        else -> 16
    }

    /**
     * Payment type choices are stored in the view model and not acted on here.
     */
    override fun onPaymentTypeSelected(paymentType: PaymentType) {
        mViewModel.setPaymentType(paymentType)
    }

    /**
     * setLanguage runs before the payment manager handles the result. The final price is refreshed
     * after every activity result, whatever its request code.
     */
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(
            requestCode,
            resultCode,
            data,
        )

        setLanguage()

        mPaymentManager.onActivityResult(
            requestCode,
            resultCode,
            data,
        )

        mViewModel.refreshFinalPrice()
    }

    /**
     * super.onCreate runs first, then the fragments, then the observers, then the payment
     * handlers. All four callback outcomes are routed to the view model and not handled here.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setupFragments()
        initObserver()

        mPaymentManager.setupHandlers(
            paymentMethods = 17,
            paymentResult = object : PaymentCallback {
                override fun onSuccess(
                    paymentType: PaymentType,
                    paymentId: String
                ) {
                    mViewModel.onActivityResult(
                        paymentType,
                        paymentId,
                    )
                }

                override fun onPending(
                    paymentType: PaymentType,
                ) {
                    // A pending outcome goes through the same handler as a failure, with an empty
                    // status message.
                    mViewModel.handlePaymentFailure(
                        paymentType,
                        statusMessage = ""
                    )
                }

                override fun onCancelled(
                    paymentType: PaymentType
                ) {
                    // A cancelled payment only asks the view model to close the screen.
                    mViewModel.requestCloseScreen()
                }

                override fun onFailure(
                    paymentType: PaymentType,
                    message: String,
                ) {
                    mViewModel.handlePaymentFailure(
                        paymentType,
                        message,
                    )
                }
            },
        )
    }

    /**
     * The payment manager's prepare runs after the activity's own teardown.
     */
    override fun onDestroy() {
        super.onDestroy()
        mPaymentManager.prepare(
            this
        )
    }

    @SuppressLint("MissingSuperCall")
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent?.let { mPaymentManager.handleNewIntent(it) }
        setIntent(intent)
    }

    /**
     * release is called on every resume, before the view model's onResume.
     */
    override fun onResume() {
        super.onResume()
        mPaymentManager.release()
        mViewModel.onResume()
    }

    /**
     * Reached through NewPaymentSummaryFragment.ProceedListener. Checkout itself is left to the
     * view model.
     */
    override fun onProceed() {
        mViewModel.checkoutOrder()
    }

    /**
     * These tags let findFragmentByTag find fragments the fragment manager restored after a
     * recreation, so they are not added twice.
     */
    companion object {
        private const val LOADING_DIALOG_TAG = "LOADING_DIALOG_TAG "
        private const val PAYMENT_SUMMARY_FRAGMENT = "PAYMENT_SUMMARY_FRAGMENT"
        private const val ORDER_CREDIT_FRAGMENT_TAG = "ORDER_CREDIT_FRAGMENT_TAG"
        private const val ORDER_VOUCHER_FRAGMENT_TAG = "ORDER_VOUCHER_FRAGMENT_TAG"
    }
}
