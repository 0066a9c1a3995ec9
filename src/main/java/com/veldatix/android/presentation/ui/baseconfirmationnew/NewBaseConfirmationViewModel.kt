/*
 * Runs the checkout confirmation screen for a cart of type T: setCart fetches the price,
 * re-applies the voucher and credit through subclass requests, then refreshes the final price and
 * credit display. checkoutOrder repeats that pass and creates the checkout. It then either
 * finishes a zero-total order at once or emits a transactionRequest for the screen to start
 * payment. Payment results come back through onActivityResult or handlePaymentFailure, and a
 * PayPal payment is confirmed with retries on network errors. The cart is mutated in place along
 * the way (billingInfo, paymentDetails, paymentType), and every outcome is pushed to the
 * SingleLiveEvent fields. The paypalInProgress, shouldResetLoading and shouldCloseScreen flags
 * carry state into onResume.
 */
package com.veldatix.android.presentation.ui.baseconfirmationnew

import app.payment.model.PaymentOption
import checkout.CheckoutUser
import checkout.GetPriceFailedState
import checkout.PaymentFailedStateNew
import checkout.PaymentSuccessStateNew
import com.veldatix.android.core.extension.safeLet
import com.veldatix.android.core.livedata.SingleLiveEvent
import com.veldatix.android.core.ui.BaseViewModel
import com.veldatix.android.data.remote.response.CommonErrorState
import com.veldatix.android.data.remote.response.ErrorWrapper
import com.veldatix.android.data.remote.response.HttpErrorState
import com.veldatix.android.data.remote.response.NetworkErrorState
import app.model.AmountEntity
import app.model.PaymentCheckoutEntity
import app.model.UserEntity
import com.veldatix.android.domain.usecase.GetTotalCreditUseCase
import com.veldatix.android.domain.usecase.user.GetUserUseCase
import com.veldatix.commonlibrary.utils.StringUtils
import com.veldatix.paymentlibrary.PaymentType
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.rxkotlin.addTo
import app.checkout.ConfirmPaypalUseCase
import pricing.OrderCalculationEntity
import pricing.Voucher

/**
 * Subclasses supply the five network calls (detach and apply voucher, apply credit, create
 * checkout, fetch price), and each call is keyed by the cart's label.
 */
abstract class NewBaseConfirmationViewModel<T : PaymentOption>
constructor(
    private val mConfirmPaypalUseCase: ConfirmPaypalUseCase,
    private val getUserUseCase: GetUserUseCase,
    private val mGetTotalCreditUseCase: GetTotalCreditUseCase
) : BaseViewModel() {

    /**
     * Set only in startTransactionRequest, so actionAfterPaymentSuccess emits paymentComplete only
     * after the user fetch has succeeded; otherwise only paymentSuccess fires.
     */
    private var currentUser: UserEntity? = null
    val isEnabled = true
    /**
     * Steps below change this object's billingInfo, paymentDetails and paymentType in place rather
     * than replacing it.
     */
    var cart: T? = null
        private set
    val closeScreenEvent = SingleLiveEvent<Any>()
    val httpErrorMessage = SingleLiveEvent<String>()
    val paypalErrorMessage = SingleLiveEvent<String>()
    val networkErrorEvent = SingleLiveEvent<Any>()
    val loading = SingleLiveEvent<Boolean>()
    val transactionRequest = SingleLiveEvent<CheckoutUser>()
    /**
     * Counts PayPal confirmation retries after network errors; startPaypalConfirmation resets it
     * to 0.
     */
    var retryCount = 0

    val retryPrice = SingleLiveEvent<GetPriceFailedState>()
    val vatText = SingleLiveEvent<String>()
    val vatVisible = SingleLiveEvent<Boolean>()
    val totalPrice = SingleLiveEvent<String>()
    val priceCalculation = SingleLiveEvent<OrderCalculationEntity>()
    val paymentSuccess = SingleLiveEvent<Any>()

    val cartEvent = SingleLiveEvent<T>()
    val finalCart = SingleLiveEvent<T>()

    val paymentComplete = SingleLiveEvent<PaymentSuccessStateNew<T>>()
    val paymentFailed = SingleLiveEvent<PaymentFailedStateNew<T>>()

    val appliedVoucher = SingleLiveEvent<Voucher>()

    val creditVisible = SingleLiveEvent<Boolean>()
    val creditBalance = SingleLiveEvent<Double>()
    /**
     * Credit total from the last successful reloadCredit, and 0.0 before that, so
     * updateCreditUsable counts no balance until credit has loaded.
     */
    private var creditAmount: Double = 0.0
    val creditText = SingleLiveEvent<String>()
    val creditUsable = SingleLiveEvent<Boolean>()
    val creditLoading = SingleLiveEvent<Boolean>()

    val emptyVoucher = SingleLiveEvent<Any>()
    val voucherError = SingleLiveEvent<String>()
    val voucherResult = SingleLiveEvent<Voucher>()
    val voucherDetached = SingleLiveEvent<Any>()
    /**
     * These three flags are read by onResume, so their effect is deferred until the screen
     * resumes.
     */
    var paypalInProgress = false
    var shouldCloseScreen = false
    var shouldResetLoading = false

    /**
     * Starts the price chain: fetch price, then apply voucher and credit, which ends in
     * refreshFinalPrice.
     */
    open fun setCart(cart: T) {
        this.cart = cart
        refreshInitialPrice()
    }

    fun detachVoucher() {
        // A null cart gives a blank label, and the request is still sent.
        val code = cart?.label ?: ""

        detachVoucherRequest(code)
            .doOnSubscribe {
                this.loading.postValue(true)
            }
            .subscribe({
                // Passing null leaves cart.billingInfo and appliedVoucher unchanged, because
                // setAppliedVoucher acts only on a non-null voucher.
                setAppliedVoucher(null)
                voucherDetached.call()
                // Credit is re-applied switched off; with no callback, applyCredit finishes with
                // refreshFinalPrice.
                applyCredit(false)
            }, {
                loading.value = false
                showConnectionErrorToastEvent.call()
            }).addTo(compositeDisposable)
    }

    abstract fun detachVoucherRequest(voucherCode: String): Completable

    fun applyVoucher(voucherCode: String) {
        if (voucherCode.isBlank()) {
            emptyVoucher.call()
        } else {
            applyVoucherAndCredit(voucherCode, false)
        }
    }

    fun applyVoucherAndCredit(
        voucherCode: String = "",
        isUseCredit: Boolean,
        actionGetPrice: (() -> Unit)? = null
    ) {
        // An empty argument falls back to the voucher already stored on the cart. For example, ""
        // with billingInfo.promoCode "X10" resolves to "X10", so callers passing no code re-apply
        // the attached voucher.
        val resolvedCode = voucherCode.ifBlank { cart?.billingInfo?.promoCode ?: "" }
        if (resolvedCode.isNotBlank()) {
            val code = cart?.label ?: ""
            applyVoucherRequest(code, resolvedCode)
                .doOnSubscribe {
                    this.loading.postValue(true)
                }
                .subscribe({
                    setAppliedVoucher(it)
                    // A voucher carrying an errorMessage is still stored as applied and credit is
                    // still applied; only the emitted event differs.
                    if (it.errorMessage.isNotBlank()) {
                        voucherError.value = it.errorMessage
                    } else {
                        voucherResult.value = it
                    }
                    applyCredit(isUseCredit, actionGetPrice)
                }, {
                    this.onApplyVoucherAndCreditFailed(it)
                }).addTo(compositeDisposable)
        } else {
            // With no voucher at all, only the credit step runs.
            applyCredit(isUseCredit, actionGetPrice)
        }
    }

    abstract fun applyVoucherRequest(
        label: String,
        voucherCode: String
    ): Single<Voucher>

    /**
     * Apply or remove credit payment
     */
    fun applyCredit(isUseCredit: Boolean, actionGetPrice: (() -> Unit)? = null) {
        // creditLoading mirrors the requested credit state before the request starts.
        creditLoading.postValue(isUseCredit)
        val code = cart?.label ?: ""
        applyCreditRequest(code, isUseCredit)
            .doOnSubscribe {
                this.loading.postValue(true)
            }
            .subscribe({
                creditBalance.postValue(it.amount)
                // checkoutOrder passes a callback, which replaces the final price refresh with its
                // own getPrice and checkout step.
                if (actionGetPrice == null) {
                    this.refreshFinalPrice()
                } else {
                    actionGetPrice.invoke()
                }
            }, { this.onApplyVoucherAndCreditFailed(it) }).addTo(compositeDisposable)

    }

    abstract fun applyCreditRequest(
        label: String,
        isUseCredit: Boolean
    ): Single<AmountEntity>

    /**
     * creditLoading is reset from the cart's last known total, which is 0.0 and so false when no
     * paymentDetails are stored yet.
     */
    private fun onApplyVoucherAndCreditFailed(it: Throwable) {
        loading.value = false
        val payable = cart?.paymentDetails?.price?.total ?: 0.0
        creditLoading.postValue(payable > 0.0)
        showConnectionErrorToastEvent.call()
    }

    open fun onResume() {
        // The loading reset runs before the PayPal check, so a confirmation still in progress
        // turns the spinner back on even when a reset was requested.
        if (shouldResetLoading) {
            loading.value = false
            shouldResetLoading = false
        }
        if (paypalInProgress) {
            loading.value = true
        }
        if (shouldCloseScreen) {
            closeScreenEvent.call()
        }
    }

    /**
     * Credit is requested on exactly when the stored total is above 0. After the re-application,
     * the price is fetched again and the checkout is created only if the credit figure matches the
     * cart's stored one.
     */
    fun checkoutOrder() {
        val currentCart = cart
        if (currentCart == null) {
            getBackToMainScreen().call()
            return
        }
        applyVoucherAndCredit(
            currentCart.billingInfo?.promoCode ?: "",
            (currentCart.paymentDetails?.price?.total ?: 0.0) > 0.0
        ) {
            getPrice({
                val creditUsed1 = it.price?.credit
                val creditUsed2 = currentCart.paymentDetails?.price?.credit
                // The credit usage changed since the cart was loaded, so recalculate first
                if (creditUsed1 != creditUsed2) {
                    // This call has no callback, so it ends in refreshFinalPrice and creates no
                    // checkout. For example, stored credit 5.0 against fetched 0.0 takes this
                    // path, and checkoutOrder has to be called again to proceed.
                    applyVoucherAndCredit(
                        it.promoCode,
                        (it.price?.total ?: 0.0) > 0.0
                    )
                } else {
                    createCheckoutRequest(currentCart.label)
                        .doOnSubscribe {
                            this.loading.postValue(true)
                        }
                        .subscribe({
                            onCheckoutOrderSuccess(it)
                        }, {
                            onCheckoutOrderFailed(it)
                        }).addTo(compositeDisposable)
                }
            }, {
                onCheckoutOrderFailed(it)
            })
        }
    }

    /**
     * Records the final payment type, clears loading and runs the success action, which subclasses
     * may override.
     */
    private fun finishPayment(paymentType: PaymentType) {
        cart?.paymentType = paymentType
        loading.value = false
        actionAfterPaymentSuccess()
    }

    private fun finishPaymentByType(paymentType: PaymentType) {
        finishPayment(paymentType)
    }

    open fun actionAfterPaymentSuccess() {
        // paymentComplete needs both the cart and the user fetched during startTransactionRequest;
        // paymentSuccess fires either way.
        safeLet(cart, currentUser) { cart, user ->
            paymentComplete.value =
                PaymentSuccessStateNew(cart, user.isVerified)
        }
        paymentSuccess.call()
    }

    fun onPaypalComplete() {
        paypalInProgress = false
        finishPayment(PaymentType.PAYPAL)
    }

    private fun postPaymentFailure(message: String) {
        // Emits nothing without a cart, and an empty message is reported as "Canceled".
        val currentCart = cart ?: return

        if (message.isNotEmpty()) paymentFailed.value =
            PaymentFailedStateNew(currentCart, message) else paymentFailed.value =
            PaymentFailedStateNew(currentCart, "Canceled")
    }

    private fun reloadCredit() {
        // Errors are ignored, leaving creditAmount and creditText as they were; updateCreditUsable
        // is the third, completion callback.
        mGetTotalCreditUseCase.execute()
            .subscribe(
                {
                    creditAmount = it.credit
                    creditText.value =
                        "(${StringUtils.toCurrency3LetterFormat("USD", it.credit)})"
                },
                { },
                { updateCreditUsable() }
            )
            .addTo(compositeDisposable)
    }

    fun updateCreditUsable() {
        // Credit is usable when the price already uses credit and a balance exists, or when
        // something is still payable. Total 12.5 gives true; credit 3 with balance 0 and total 0
        // gives false. Nothing is emitted while the cart has no price.
        cart?.paymentDetails?.price?.let {
            creditUsable.value =
                (it.credit > 0 && creditAmount > 0) || it.total > 0
        }
    }

    private fun setAppliedVoucher(it: Voucher?) {
        it?.let {
            cart?.billingInfo = it
            appliedVoucher.value = it
        }
    }

    /**
     * Also republishes the cart through finalCart, so observers see the new type.
     */
    fun setPaymentType(paymentType: PaymentType) {
        cart?.paymentType = paymentType
        finalCart.value = cart
    }

    abstract fun createCheckoutRequest(
        label: String
    ): Single<PaymentCheckoutEntity>

    private fun onCheckoutOrderFailed(it: Throwable) {
        loading.value = false
        // Error states other than these three only clear loading.
        when (val error = ErrorWrapper.getErrorState(it)) {
            is HttpErrorState -> httpErrorMessage.value = error.errorMessage
            is NetworkErrorState, is CommonErrorState -> {
                networkErrorEvent.call()
            }
        }
    }

    private fun onCheckoutOrderSuccess(it: PaymentCheckoutEntity) {
        cartEvent.value = cart
        // A checkout total of exactly 0.0 needs no external payment, so the order finishes at once
        // with PaymentType.UNKNOWN.
        if (it.totalUsd == 0.0) {
            cart?.paymentType = PaymentType.UNKNOWN
            finalCart.value = cart
            finishPayment(PaymentType.UNKNOWN)
        } else {
            startTransactionRequest(it)
        }
    }

    private fun startTransactionRequest(paymentCheckout: PaymentCheckoutEntity) {
        // Loading stays on for a PayPal checkout; any other method clears it before the user
        // fetch.
        if (!paymentCheckout.paymentMethod.equals("paypal", ignoreCase = true))
            loading.value = false
        // The user is needed for PaymentSuccessStateNew. If fetching the user fails, the error is
        // dropped and no transactionRequest is emitted.
        getUserUseCase.getUser(false)
            .subscribe({
                currentUser = it
                transactionRequest.value = CheckoutUser(it, paymentCheckout)
            }, {

            }).addTo(compositeDisposable)
    }

    fun onActivityResult(paymentType: PaymentType, paymentId: String) {
        // PayPal needs server confirmation with paymentId as the token and the cart label as the
        // order number; the four listed types finish at once, and any other type only records the
        // type.
        val currentCart = cart ?: return

        currentCart.paymentType = paymentType
        when (paymentType) {
            PaymentType.PAYPAL ->
                startPaypalConfirmation(paymentId, currentCart.label)

            PaymentType.CREDITCARD,
            PaymentType.BANKTRANSFER,
            PaymentType.SHOPEEPAY,
            PaymentType.GOPAY ->
                finishPaymentByType(paymentType)

            else -> {}
        }
    }

    private fun startPaypalConfirmation(token: String, orderId: String) {
        // Set before confirming so that onResume restores the spinner while the confirmation runs.
        paypalInProgress = true
        retryCount = 0
        confirmPaypal(
            token, orderId
        )
    }

    fun handlePaymentFailure(paymentType: PaymentType, statusMessage: String) {
        cart?.paymentType = paymentType
        paypalInProgress = false
        // The next onResume will clear loading again, even if something set it on after this call.
        shouldResetLoading = true
        loading.value = false
        postPaymentFailure(statusMessage)
    }

    private fun getPrice(
        actionSuccess: (OrderCalculationEntity) -> Unit,
        actionFailed: (Throwable) -> Unit
    ) {
        // Without a cart, the price is not fetched; getBackToMainScreen is called instead.
        val currentCart = cart ?: return getBackToMainScreen().call()

        fetchPriceRequest(currentCart.label)
            .doOnSubscribe {
                loading.postValue(true)
            }
            .subscribe({
                actionSuccess.invoke(it)
            }, {
                actionFailed.invoke(it)
            })
            ?.addTo(compositeDisposable) ?: getBackToMainScreen().call()
    }

    abstract fun fetchPriceRequest(label: String): Single<OrderCalculationEntity>

    /**
     * The failure callback emits GetPriceFailedState(true) with a lambda that reruns this method;
     * refreshFinalPrice emits false instead.
     */
    private fun refreshInitialPrice() {
        getPrice({
            applyVoucherAndCredit(
                it.promoCode,
                (it.price?.total ?: 0.0) > 0.0
            )
        }, {
            loading.value = false
            retryPrice.value =
                GetPriceFailedState(true) {
                    refreshInitialPrice()
                }
        })
    }

    fun refreshFinalPrice() {
        getPrice({
            // The stored calculation is what checkoutOrder compares credit against and what
            // onApplyVoucherAndCreditFailed reads the total from.
            cart?.paymentDetails = it
            it.price?.let { prices ->
                totalPrice.value =
                    StringUtils.toCurrency3LetterFormat("USD", prices.total)
                if (prices.total == 0.0) {
                    // creditVisible is only ever set false in this class, when nothing is payable.
                    creditVisible.value = false
                }
                prices.vat?.let { tax ->
                    if (tax.amount > 0) {
                        // Whole percentages drop the decimals: 10.0 shows "10% VAT", 7.5 shows
                        // "7.5% VAT". With no vat object, vatVisible keeps its previous value.
                        val percentage = tax.percentage.toFloat()
                        if (percentage.rem(1) == 0F)
                            vatText.value = "${percentage.toInt()}% VAT"
                        else
                            vatText.value = "$percentage% VAT"
                        vatVisible.value = true
                    } else {
                        vatVisible.value = false
                    }
                }
                priceCalculation.value = it
                // priceCalculation and the credit reload happen only when the calculation has a
                // price, but loading is cleared in both cases.
                reloadCredit()
            }
            loading.value = false
        }, {
            loading.value = false
            retryPrice.value =
                GetPriceFailedState(false) {
                    refreshFinalPrice()
                }
        })
    }

    private fun confirmPaypal(
        nonce: String,
        orderNumber: String
    ) {
        mConfirmPaypalUseCase.confirmPaypalPayment(nonce, orderNumber)
            .doOnSubscribe { loading.value = true }
            .subscribe({
                onPaypalComplete()
            }, {
                handlePaypalConfirmFailure(nonce, orderNumber, it)
            }).addTo(compositeDisposable)
    }

    private fun handlePaypalConfirmFailure(
        nonce: String,
        orderNumber: String,
        it: Throwable
    ) {
        // The payment type is set before the error is classified.
        cart?.paymentType = PaymentType.PAYPAL
        loading.value = false
        when (val error = ErrorWrapper.getErrorState(it)) {
            is CommonErrorState -> {
                // A common error only clears the flag and emits no failure event.
                paypalInProgress = false
            }

            is HttpErrorState -> {
                paypalInProgress = false
                paypalErrorMessage.value = error.errorMessage
                postPaymentFailure("Http Error")
            }

            is NetworkErrorState -> {
                // Retry the confirmation up to two more times before giving up
                if (retryCount < 2) {
                    retryCount++
                    confirmPaypal(nonce, orderNumber)
                } else {
                    // Reached on the third failed confirmation: retryCount goes 0→1 and 1→2 on the
                    // first two failures, then equals 2.
                    paypalInProgress = false
                    networkErrorEvent.call()
                    postPaymentFailure(it.message ?: "Network Error")
                }
            }
        }
    }

    /**
     * The close is deferred: closeScreenEvent fires on the next onResume.
     */
    fun requestCloseScreen() {
        paypalInProgress = false
        shouldCloseScreen = true
    }
}
