/*
 * Runs checkout through the Midtrans SDK's payment UI for four methods, and shows a bottom-sheet
 * picker when no method is chosen. initialize must run first: it sets up analytics and builds the
 * SDK with a transaction-finished callback that leads to onTransactionResult. startPayment either
 * starts one method's flow directly or shows PaymentSheet, whose SheetSubmitAdapter dismisses the
 * sheet and calls startPayment again with the tapped code. Each start method records paymentType,
 * attaches the details stored by setCustomerDetails and hands a TransactionRequest to the
 * MidtransSDK singleton. Success and failure are kept as flags and passed to the PaymentCallback
 * on the next onResume, while cancellations and most pending results are reported at once.
 */
package payment2

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import app.ui.UiSdkBuilder
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.firebase.analytics.FirebaseAnalytics
import com.midtrans.sdk.corekit.core.MidtransSDK
import com.midtrans.sdk.corekit.core.PaymentMethod
import com.midtrans.sdk.corekit.core.TransactionRequest
import com.midtrans.sdk.corekit.core.themes.CustomColorTheme
import com.midtrans.sdk.corekit.models.BillingAddress
import com.midtrans.sdk.corekit.models.CustomerDetails
import com.midtrans.sdk.corekit.models.ShippingAddress
import com.midtrans.sdk.corekit.models.snap.CreditCard
import com.midtrans.sdk.corekit.models.snap.TransactionResult
import com.veldatix.paymentlibrary.PaymentType
import payment.PaymentCallback
import payment.R
import paymentui.PaymentTypeListener

internal class MidtransPayment(
    private val clientKey: String,
    private val baseUrl: String,
    private val paymentResult: PaymentCallback
) : PaymentHandler() {

    private var customerDetails = CustomerDetails()

    /**
     * Flags set by onTransactionResult and read by onResume, so the outcome reaches the
     * PaymentCallback once the host screen resumes after the SDK's screens close.
     */
    private var hasFailed = false
    private var succeeded = false
    private var statusReason = ""
    /**
     * Set by each start method before its flow opens, so every later callback and analytics event
     * carries the method that was actually started.
     */
    private var paymentType = PaymentType.UNKNOWN

    /**
     * Set only in initialize; startPayment and onTransactionResult read it, so calling them before
     * initialize throws.
     */
    private lateinit var analytics: FirebaseAnalytics

    override fun onAttach(context: Context) = Unit

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) = Unit

    override fun onNewIntent(intent: Intent) = Unit

    /**
     * Failure wins over success if both flags are set. Each flag is cleared once reported, so a
     * second resume reports nothing until a new result arrives.
     */
    override fun onResume() {
        if (hasFailed) {
            paymentResult.onFailure(paymentType, statusReason)
            hasFailed = false
        }
        else if (succeeded) {
            paymentResult.onSuccess(paymentType, "")
            succeeded = false
        }
    }

    override fun setCustomerDetails(
        context: Context,
        customerId: String,
        name: String,
        email: String,
        phoneCode: String,
        phone: String
    ) {
        // Replaces the whole object, so nothing from an earlier customer is kept. Start methods
        // read the field when they run, so only payments started after this call get these
        // details.
        customerDetails = CustomerDetails()
        customerDetails.setCustomerIdentifier(customerId)
        customerDetails.setFirstName(name)
        customerDetails.setEmail(email)
        // Code and number are joined as given, for example "+62" and "81234" give "+6281234".
        customerDetails.setPhone(phoneCode + phone)

        val shippingAddress = ShippingAddress()
        // An empty shipping address and an empty billing address are attached.
        customerDetails.setShippingAddress(shippingAddress)

        val billingAddress = BillingAddress()
        customerDetails.setBillingAddress(billingAddress)

        val creditCard = CreditCard()
        creditCard.setSaveCard(true)
    }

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
        // 2: credit card, 4: GoPay, 6: ShopeePay, 8: bank transfer; anything else opens the method picker
        when (paymentMethod) {
            2 -> {
                // The Double amount is truncated by toInt before the request is built, for example
                // 15000.75 becomes 15000.
                startCreditCard(activity, orderNumber, amount.toInt(), callback)
                analytics.logEvent("payment_method_selected", bundleOf(
                    "method" to PaymentType.CREDITCARD.toString(),
                    "order_number" to orderNumber,
                    "price" to amount.toString())
                )
            }

            8 -> {
                startBankTransfer(activity, orderNumber, amount.toInt(), callback)
                analytics.logEvent("payment_method_selected", bundleOf(
                    "method" to PaymentType.BANKTRANSFER.toString(),
                    "order_number" to orderNumber,
                    "price" to amount.toString())
                )
            }

            4 -> {
                startGoPay(activity, orderNumber, amount.toInt(), callback)
                analytics.logEvent("payment_method_selected",
                    bundleOf("method" to PaymentType.GOPAY.toString(),
                        "order_number" to orderNumber,
                        "price" to amount.toString())
                )
            }

            6 -> {
                startShopeePay(activity, orderNumber, amount.toInt(), callback)
                analytics.logEvent("payment_method_selected",
                    bundleOf("method" to PaymentType.SHOPEEPAY.toString(),
                        "order_number" to orderNumber,
                        "price" to amount.toString())
                )
            }

            else -> {
                // The sheet gets the original arguments, so the picked method is started with the
                // same order, amount and listener.
                PaymentSheet().run {
                    setSubmitListener(SheetSubmitAdapter(this, this@MidtransPayment, activity,
                        orderNumber, currency, amount, hasUserLocationConsent, callback, scheme))
                    activity.supportFragmentManager.let { show(it, tag) }
                }
            }
        }
    }

    override fun initialize(context: Context) {
        // Analytics must exist before anything below logs, and before startPayment or
        // onTransactionResult run.
        analytics = FirebaseAnalytics.getInstance(context)

        analytics.logEvent("midtrans_initialized", null)
        UiSdkBuilder
            .create()
            .setContext(context)
            .setClientKey(clientKey)
            .setMerchantServerUrl(baseUrl)
            .setTransactionFinishedCallback { transactionResult: TransactionResult? ->
                onTransactionResult(this, transactionResult)
            }
            .setColorTheme(
                CustomColorTheme(
                    "#3A596D",
                    "#199EAE",
                    "#C1BDBC"
                )
            )
            .enableLog(true)
            .buildSDK()
    }

    fun startBankTransfer(
        activity: FragmentActivity,
        orderNumber: String,
        amount: Int,
        callback: PaymentTypeListener?
    ) {
        // Each start method keeps this order: record the type, tell the listener, attach customer
        // details, apply UI settings, then set the request on the SDK singleton before starting
        // its flow, because the flow uses the request set on the singleton.
        paymentType = PaymentType.BANKTRANSFER

        val transactionRequest = TransactionRequest(orderNumber, amount)

        callback?.onPaymentTypeSelected(paymentType)
        transactionRequest.customerDetails = customerDetails
        applyUiKitSettings()

        MidtransSDK.getInstance().transactionRequest = transactionRequest
        MidtransSDK.getInstance()
            .startPaymentUiFlow(activity, PaymentMethod.BANK_TRANSFER)
    }

    fun startCreditCard(
        activity: FragmentActivity,
        orderNumber: String,
        amount: Int,
        callback: PaymentTypeListener?
    ) {
        paymentType = PaymentType.CREDITCARD

        val transactionRequest = TransactionRequest(orderNumber, amount)

        callback?.onPaymentTypeSelected(paymentType)
        transactionRequest.customerDetails = customerDetails
        // The card request asks for 3DS authentication with bank BCA on the migs channel.
        transactionRequest.creditCard = CreditCard().run {
            authentication = "3ds"
            bank = "BCA"
            channel = "migs"
            this
        }
        applyUiKitSettings()

        MidtransSDK.getInstance().transactionRequest = transactionRequest
        MidtransSDK.getInstance()
            .startPaymentUiFlow(activity, PaymentMethod.CREDIT_CARD)
    }

    fun startGoPay(
        activity: FragmentActivity,
        orderNumber: String,
        amount: Int,
        callback: PaymentTypeListener?
    ) {
        paymentType = PaymentType.GOPAY

        val transactionRequest = TransactionRequest(orderNumber, amount)

        callback?.onPaymentTypeSelected(paymentType)
        transactionRequest.customerDetails = customerDetails
        applyUiKitSettings()
        MidtransSDK.getInstance().transactionRequest = transactionRequest
        MidtransSDK.getInstance()
            .startPaymentUiFlow(activity, PaymentMethod.GO_PAY)
    }

    fun startShopeePay(
        activity: FragmentActivity,
        orderNumber: String,
        amount: Int,
        callback: PaymentTypeListener?
    ) {
        paymentType = PaymentType.SHOPEEPAY

        val transactionRequest = TransactionRequest(orderNumber, amount)

        callback?.onPaymentTypeSelected(paymentType)
        transactionRequest.customerDetails = customerDetails
        applyUiKitSettings()
        MidtransSDK.getInstance().transactionRequest = transactionRequest
        MidtransSDK.getInstance()
            .startPaymentUiFlow(activity, PaymentMethod.SHOPEEPAY)
    }

    /**
     * Customer-detail pages are skipped because the details come from setCustomerDetails; the
     * setting is read from the singleton, changed and written back before each flow starts.
     */
    fun applyUiKitSettings() {
        val uiKitCustomSetting = MidtransSDK.getInstance().getUIKitCustomSetting()
        uiKitCustomSetting.setSkipCustomerDetailsPages(true)
        MidtransSDK.getInstance().setUIKitCustomSetting(uiKitCustomSetting)
    }

    /**
     * Method picker. A listener must be set before it is shown: taps without one do nothing, and
     * swiping it hidden without one only dismisses it.
     */
    internal class PaymentSheet : BottomSheetDialogFragment() {

        /**
         * Null until setSubmitListener is called; every tap and cancel path uses a safe call, so
         * an unset listener makes them no-ops.
         */
        private var submitListener: SheetSubmitListener? = null

        fun getSubmitListener() = submitListener

        fun setSubmitListener(submitListener: SheetSubmitListener) {
            this.submitListener = submitListener
        }

        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
            // The hide callback can only be attached once the dialog is shown, so it is deferred
            // to the show listener.
            return super.onCreateDialog(savedInstanceState).also { dialog ->
                dialog.setOnShowListener { onDialogShow(it) }
            }
        }

        override fun setupDialog(dialog: Dialog, style: Int) {
            // Each of the four rows sends its method code to the listener; the sheet itself starts
            // nothing.
            View.inflate(context, R.layout.payment_method_sheet, null).also { view ->
                val bankTransferPayment = view.findViewById<View>(R.id.bank_transfer)
                val creditCardPayment = view.findViewById<View>(R.id.credit_card)
                val goPayPayment = view.findViewById<View>(R.id.go_pay)
                val shopeePayPayment = view.findViewById<View>(R.id.shopee_pay)

                bankTransferPayment.setOnClickListener(::onBankTransferClick)
                creditCardPayment.setOnClickListener(::onCreditCardClick)
                goPayPayment.setOnClickListener(::onGoPayClick)
                shopeePayPayment.setOnClickListener(::onShopeePayClick)

                dialog.setContentView(view)
            }
        }

        /**
         * Runs when the dialog is cancelled, for example by back press or an outside tap, and
         * reports the cancel through the listener.
         */
        override fun onCancel(dialog: DialogInterface) {
            super.onCancel(dialog)
            submitListener?.onCancel()
        }

        private fun onDialogShow(di: DialogInterface) {
            val dialog = di as BottomSheetDialog
            // Looks up the bottom-sheet container inside the shown dialog; the non-null assertion
            // throws if the layout has no such view.
            val layout = dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)!!
            val behavior = BottomSheetBehavior.from(layout)
            behavior.setBottomSheetCallback(PaymentSheetCallback(this))
        }

        private fun onCreditCardClick(v: View) =
            submitListener?.onPaymentSelected(2)

        private fun onBankTransferClick(v: View) =
            submitListener?.onPaymentSelected(8)

        private fun onGoPayClick(v: View) =
            submitListener?.onPaymentSelected(4)

        private fun onShopeePayClick(v: View) =
            submitListener?.onPaymentSelected(6)

        internal interface SheetSubmitListener {
            fun onPaymentSelected(paymentMethod: Int)

            fun onCancel()
        }

        internal class PaymentSheetCallback(private val sheet: PaymentSheet) :
            BottomSheetBehavior.BottomSheetCallback() {

            override fun onSlide(bottomSheet: View, slideOffset: Float) = Unit

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Swiping the sheet fully hidden counts as a cancel: the listener is told first,
                // then the fragment is dismissed.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    sheet.getSubmitListener()?.onCancel()
                    sheet.dismiss()
                }
            }
        }
    }

    internal class SheetSubmitAdapter(
        private val sheet: PaymentSheet,
        private val midtrans: MidtransPayment,
        private val activity: AppCompatActivity,
        private val orderNumber: String,
        private val currency: String,
        private val amount: Double,
        private val hasUserLocationConsent: Boolean,
        private val callback: PaymentTypeListener?,
        private val scheme: String
    ) : PaymentSheet.SheetSubmitListener {
        override fun onPaymentSelected(paymentMethod: Int) {
            // The sheet is dismissed before the flow starts. The code passed in is one of 2, 4, 6
            // or 8, which startPayment handles directly, so the picker does not open again.
            sheet.dismiss()
            midtrans.startPayment(activity, paymentMethod, orderNumber, currency, amount,
                hasUserLocationConsent, callback, scheme)
        }

        override fun onCancel() {
            // Cancellation from the picker is reported with PaymentType.CREDITCARD, whatever row
            // was in view.
            midtrans.paymentResult.onCancelled(PaymentType.CREDITCARD)
        }
    }

    fun onTransactionResult(midtrans: MidtransPayment, transactionResult: TransactionResult?) {
        // A null result, a canceled transaction or a missing status all fall to the else branch
        // and are reported as cancelled at once, not deferred to onResume.
        if (transactionResult != null && !transactionResult.isTransactionCanceled && transactionResult.status != null) {
            val r = transactionResult.response
            when (transactionResult.status) {
                "success" -> {
                    midtrans.paymentResult.run {
                        // Only the flag is set here; onResume later calls onSuccess.
                        midtrans.succeeded = true
                        midtrans.analytics.logEvent("payment_success", bundleOf("method" to midtrans.paymentType.toString()))
                    }
                }
                "pending" -> {
                    // For GoPay and ShopeePay a pending status reports nothing and sets no flag;
                    // other methods get onPending right away.
                    if (midtrans.paymentType != PaymentType.GOPAY && midtrans.paymentType != PaymentType.SHOPEEPAY) midtrans.paymentResult.run {
                        onPending(midtrans.paymentType)
                        midtrans.analytics.logEvent("payment_pending", bundleOf("method" to midtrans.paymentType.toString(), "reason" to midtrans.statusReason))
                    }
                }
                "failed" -> {
                    midtrans.hasFailed = true
                    // The SDK response's status message becomes the reason that onResume passes to
                    // onFailure.
                    midtrans.statusReason = r.statusMessage
                    midtrans.analytics.logEvent("payment_failure", bundleOf("method" to midtrans.paymentType.toString(), "reason" to midtrans.statusReason))
                }
                else -> {
                    midtrans.statusReason = r.statusMessage
                    // Any other status is treated as a failure, reported with the SDK's message.
                    midtrans.hasFailed = true
                    // This path is logged under payment_cancelled even though onResume reports it
                    // through onFailure.
                    midtrans.analytics.logEvent("payment_cancelled", bundleOf("method" to midtrans.paymentType.toString()))
                }
            }
        } else {
            midtrans.paymentResult.run {
                onCancelled(midtrans.paymentType)
                midtrans.analytics.logEvent("payment_cancelled", bundleOf("method" to midtrans.paymentType.toString()))
            }
        }
    }
}
