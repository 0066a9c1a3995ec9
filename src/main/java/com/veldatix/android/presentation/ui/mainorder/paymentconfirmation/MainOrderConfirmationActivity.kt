/*
 * Confirmation screen for a main-order cart. It reads the cart from the launching intent, hands it
 * to the view model, and then mirrors each view-model value onto both the on-screen TextViews and
 * a booking-details bottom sheet. The base confirmation activity runs the payment flow and calls
 * back into the overrides here, most of which forward the cart to analytics. On success, onRefresh
 * shows a success dialog whose dismissal and action button both lead to the main screen with the
 * "escapes" tag.
 */
package com.veldatix.android.presentation.ui.mainorder.paymentconfirmation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import com.veldatix.android.R
import com.veldatix.android.core.extension.nonNullObserve
import com.veldatix.android.core.ui.BaseFragment
import com.veldatix.android.presentation.ui.baseconfirmationnew.NewBaseConfirmationActivity
import com.veldatix.android.presentation.ui.main.MainActivity
import com.veldatix.android.presentation.ui.mainorder.paymentconfirmation.content.BookingDetailsBottomSheet
import com.veldatix.android.presentation.ui.mainorder.paymentconfirmation.content.MainOrderPaymentCreditFragment
import com.veldatix.android.presentation.ui.mainorder.paymentconfirmation.content.MainOrderPaymentVoucherFragment
import com.veldatix.android.presentation.ui.mainorder.viewparam.MainOrderCart
import com.veldatix.android.presentation.ui.mainorder.viewparam.MainOrderCartSessionPackage
import com.veldatix.android.tracking.analytics.SEAnalytics
import com.veldatix.commonlibrary.extensions.gone
import app.dialog.PaymentSuccessDialog
import app.widget.styles.ViewIds
import pricing.Voucher

class MainOrderConfirmationActivity : NewBaseConfirmationActivity<MainOrderConfirmationViewModel, MainOrderCart>() {

    /**
     * Created once per activity instance and filled through its setters as values arrive, so it
     * already holds the current details whenever the button opens it.
     */
    private val bookingDetailsSheet = BookingDetailsBottomSheet()
    /**
     * Lazy, so each payment fragment is only created when the base class first asks for it, and
     * the same instance is returned on later calls.
     */
    private val mPaymentCreditFragment by lazy { MainOrderPaymentCreditFragment.create() }
    private val mPaymentVoucherFragment by lazy { MainOrderPaymentVoucherFragment.create() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.setTitle(R.string.general_confirmation)
        // Without a cart extra the activity finishes at once, and no observers, button listener or
        // view-model binding are set up.
        intent?.getParcelableExtra<MainOrderCart>("EXTRA_MAIN_ORDER_CART")?.let { cart ->
            setupBookingDetailsButton()
            initCartObserver()
            mViewModel.bindCart(cart)
        } ?: finish()
    }

    override fun layoutResource(): Int = R.layout.activity_booking_confirmation

    override fun onPrimaryStateReady(cart: MainOrderCart) {
        SEAnalytics.onSessionProceedToPayment(cart)

    }

    override fun onPaymentStatusChanged(cart: MainOrderCart, isPrimary: Boolean) {
        SEAnalytics.onSessionPurchaseSuccess(this, cart, isPrimary)
    }

    override fun getCreditFragment(): BaseFragment = mPaymentCreditFragment

    override fun getPromoFragment(): BaseFragment = mPaymentVoucherFragment

    override fun getOrderSource(): String = "com.veldatix.android.braintree.mainorder"

    override fun onPaymentSuccess(cart: MainOrderCart) {
        SEAnalytics.onSessionPaymentInfoAdded(cart)
    }

    override fun onPaymentFailed(cart: MainOrderCart, errorCode: String) {
        SEAnalytics.onSessionPurchaseFail(cart, errorCode)
    }

    private fun initCartObserver() {
        // Every observer below updates two places from one value: the visible screen field (looked
        // up by id and skipped if absent) and the matching field of the bottom sheet.
        mViewModel.cartType.nonNullObserve(this) { bookingDetailsSheet.setOrigin(it) }
        mViewModel.headerLabel.nonNullObserve(this) {
            findViewById<TextView>(ViewIds.headerLabel)?.text = it
            bookingDetailsSheet.setTitle(it)
        }

        mViewModel.subheaderLabel.nonNullObserve(this) {
            findViewById<TextView>(ViewIds.subheaderLabel)?.text = it
            bookingDetailsSheet.setDetail(it)
        }

        // The event's payload is ignored; it only triggers hiding the subheader, and the same
        // holds for momentPresentEvent below.
        mViewModel.momentMissingEvent.observe(this, ::hideMomentLabel)

        mViewModel.sessionPackage.nonNullObserve(this) {
            findViewById<TextView>(ViewIds.packageNameText)?.text = it.name
            bookingDetailsSheet.setSessionPackage(it)
        }

        mViewModel.formattedDate.nonNullObserve(this) {
            findViewById<TextView>(ViewIds.dateText)?.text = it
            bookingDetailsSheet.setPhotoDate(it)
        }

        mViewModel.scheduleText.nonNullObserve(this) {
            findViewById<TextView>(ViewIds.scheduleText)?.text = it
            bookingDetailsSheet.setPhotoTime(it)
        }

        mViewModel.momentPresentEvent.observe(this, ::setMomentIcon)
        mViewModel.summary.nonNullObserve(this) {
            SEAnalytics.onAddToCart(it)
        }

        mViewModel.totalPrice2.nonNullObserve(this) { totalPrice ->
            // the text "null" means there is nothing to show
            if (totalPrice != "null") {
                // The value is formatted through the pax_extra string resource rather than shown
                // raw.
                findViewById<TextView>(ViewIds.paxText)?.text = getString(R.string.pax_extra, totalPrice)
            } else {
                findViewById<TextView>(ViewIds.paxText)?.gone()
            }
            // The sheet receives the formatted text in both branches, whether or not the screen
            // field was hidden.
            bookingDetailsSheet.setPaxValue(getString(R.string.pax_extra, totalPrice))
        }
    }

    private fun setupBookingDetailsButton() {
        findViewById<TextView>(ViewIds.bookingDetailsButton)?.setOnClickListener { onBookingDetailsClicked() }
    }

    /**
     * Voucher updates from the base class go only to the sheet's summary, not to this screen's
     * views.
     */
    override fun onPaymentStateChanged(it: Voucher) {
        bookingDetailsSheet.setPhotoSummary(it)
    }

    private fun hideMomentLabel(o: Any?) {
        findViewById<TextView>(ViewIds.subheaderLabel)?.gone()
    }

    private fun setMomentIcon(o: Any?) {
        findViewById<TextView>(ViewIds.subheaderLabel)?.setCompoundDrawablesWithIntrinsicBounds(
            R.drawable.ic_escape_moment, 0, 0, 0
        )
    }

    private fun onBookingDetailsClicked() {
        if (!bookingDetailsSheet.isAdded) {
            // showNow commits the transaction synchronously, so isAdded is true right away and a
            // quick second tap does not add the sheet twice.
            bookingDetailsSheet.showNow(supportFragmentManager, "BOOKING_DETAILS")
        }
    }

    override fun onRefresh() {
        setLanguage()
        val message = PaymentSuccessDialog()
        // Non-cancelable, so the user leaves only through dismissal or the action button, and both
        // run finishToEscapes.
        message.isCancelable = false
        message.setTitle(getString(R.string.payment_message_successful_title))
        message.setDescription(getString(R.string.payment_message_successful_desc))
        message.setDismissListener { finishToEscapes() }
        message.setAction(getString(R.string.action_go_to_my_moments)) { finishToEscapes() }
        message.show(supportFragmentManager, "")

    }

    /**
     * Clears the loading dialog, reports RESULT_OK to any caller waiting on a result, then opens
     * MainActivity with the "escapes" tag.
     */
    private fun finishToEscapes() {
        loadingDialog.dismiss()
        setResult(Activity.RESULT_OK)
        MainActivity.startWithTag(
            this@MainOrderConfirmationActivity, true, true,
            "escapes"
        )
    }

    companion object {
        /**
         * With a null context nothing is built or started.
         */
        fun start(context: Context?, cart: MainOrderCart) {
            context ?: return
            val intent = Intent(context, MainOrderConfirmationActivity::class.java)
            // CLEAR_TOP means that if this activity already exists in the task, the activities
            // above it are removed rather than another copy being stacked.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.putExtra("EXTRA_MAIN_ORDER_CART", cart)
            // The order code is also stored as its own extra, next to the full cart, for readers
            // that need only the code.
            intent.putExtra("EXTRA_ORDER_CODE", cart.orderCode)
            context?.startActivity(intent)
        }
    }
}
