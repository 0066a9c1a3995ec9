/*
 * Drives an order confirmation screen: it recalculates totals through a subclass calculation,
 * checks the order out, then turns the payment outcome into success or failure events for the
 * view. Control runs from continuePayment through a login check and requestCheckoutOrder into
 * onCheckoutOrderSuccess. That step either completes a zero-total order at once or posts
 * orderEvent so the view can start a payment, which it reports back through onPaymentResult or
 * onPaymentFailed. PayPal results are confirmed with the server, with retries on network errors.
 * Flags kept across view pauses are replayed by dispatchPendingEvents, and every Rx subscription
 * is added to compositeDisposable.
 */
package com.veldatix.android.presentation.ui.baseconfirmation

import app.checkout.ConfirmPaypalUseCase
import com.veldatix.android.core.extension.safeLet
import com.veldatix.android.core.livedata.SingleLiveEvent
import com.veldatix.android.core.ui.BaseViewModel
import com.veldatix.android.data.remote.response.CommonErrorState
import com.veldatix.android.data.remote.response.ErrorWrapper
import com.veldatix.android.data.remote.response.HttpErrorState
import com.veldatix.android.data.remote.response.NetworkErrorState
import app.model.PaymentBase
import app.model.CalculateOrderEntity
import app.model.PaymentCheckoutEntity
import app.model.UserEntity
import com.veldatix.android.domain.usecase.user.CheckIsLoggedInUseCase
import com.veldatix.android.domain.usecase.user.GetUserUseCase
import com.veldatix.commonlibrary.utils.StringUtils
import com.veldatix.paymentlibrary.PaymentType
import io.reactivex.Single
import io.reactivex.rxkotlin.addTo
import logging2.Logger
import payment.state.PaymentCheckoutData
import payment.state.PaymentFailedState
import payment.state.PaymentSuccessState
import paymentstate.TotalState
import payment.state.VoucherState

/**
 * T is the concrete order type; subclasses supply currentOrder and the two server requests, and
 * this class routes their results.
 */
abstract class BaseConfirmationViewModel<T : PaymentBase>(
    private val mConfirmPaypalUseCase: ConfirmPaypalUseCase,
    private val getUserUseCase: GetUserUseCase,
    val mCheckIsLoggedInUseCase: CheckIsLoggedInUseCase
) : BaseViewModel() {
    /**
     * Every method that reads this does nothing for the order when it is null; onBackPressed
     * instead returns to the main screen.
     */
    protected abstract val currentOrder: T?

    private var closeOnResume = false
    /**
     * Set by onPaymentFailed and cleared again the first time dispatchPendingEvents consumes it;
     * closeOnResume is set only by markCloseOnResume.
     */
    private var hideLoadingOnResume = false

    /**
     * Cached by onCheckoutOrderSuccess; orderEvent and successEvent are posted only once it is
     * non-null.
     */
    private var user: UserEntity? = null
    /**
     * Counts PayPal confirmation retries after network errors; it is reset to 0 for each new
     * confirmation, so at most three attempts are made.
     */
    var retryCount = 0
    var paypalInProgress = false

    var voucherCode = ""
    /**
     * Set to false by every successful calculation; it is the third value of the VoucherState
     * posted when a calculation fails.
     */
    var voucherApplicable: Boolean = true

    /**
     * Changing the flag immediately recalculates with the current voucherCode.
     */
    var useCredit = false
        set(value) {
            field = value
            recalculateOrder()
        }

    val dismissEvent = SingleLiveEvent<Any>()
    val errorMessageEvent = SingleLiveEvent<String>()
    val httpErrorEvent = SingleLiveEvent<String>()
    val networkErrorEvent = SingleLiveEvent<Any>()
    val loadingEvent = SingleLiveEvent<Boolean>()
    val orderEvent = SingleLiveEvent<PaymentCheckoutData>()
    val voucherEvent = SingleLiveEvent<VoucherState>()
    val vatText = SingleLiveEvent<String>()
    val discountText = SingleLiveEvent<String>()
    val totalEvent = SingleLiveEvent<TotalState>()
    val totalText = SingleLiveEvent<String>()
    val calculationEvent = SingleLiveEvent<CalculateOrderEntity>()
    val paymentSuccessEvent = SingleLiveEvent<Any>()
    val orderUpdatedEvent = SingleLiveEvent<T>()
    val orderPaymentTypeEvent = SingleLiveEvent<T>()

    val successEvent = SingleLiveEvent<PaymentSuccessState<T>>()
    val errorEvent = SingleLiveEvent<PaymentFailedState<T>>()

    protected abstract fun requestCalculation(voucherCode: String, useCredit: Boolean): Single<CalculateOrderEntity>

    protected abstract fun requestCheckoutOrder(): Single<PaymentCheckoutEntity>

    private fun checkoutOrder() {
        requestCheckoutOrder()
            .doOnSubscribe { loadingEvent.postValue(true) }
            .subscribe(::onCheckoutOrderSuccess, ::onCheckoutOrderFailed)
            .addTo(compositeDisposable)
    }

    /**
     * Retries call this again directly, so retryCount is not reset here.
     */
    private fun confirmPaypal(nonce: String, orderNumber: String) {
        mConfirmPaypalUseCase.confirmPaypalPayment(nonce, orderNumber)
            .doOnSubscribe {
                loadingEvent.value = true
            }
            .subscribe(
                {
                    onPaypalConfirmSuccess()
                },
                {
                    onPaypalConfirmFailed(nonce, orderNumber, it)
                }
            ).addTo(
                compositeDisposable
            )
    }

    /**
     * If the user is logged out, it goes back to the main screen; a failed login check is only
     * logged and the loading state is left unchanged.
     */
    fun continuePayment() {
        mCheckIsLoggedInUseCase.isLoggedIn()
            .subscribe({
                if (it) {
                    checkoutOrder()
                } else {
                    backToMainScreen.call()
                }
            }, {
                Logger.log(it)
            }).addTo(compositeDisposable)
    }

    /**
     * With an order present, this recalculates with no voucher and no credit but leaves the
     * voucherCode and useCredit fields as they are.
     */
    open fun onBackPressed() {
        currentOrder?.let {
            calculateOrder("", false)
        } ?: backToMainScreen.call()
    }

    private fun startPaypalConfirmation(paymentId: String, orderNumber: String) {
        paypalInProgress = true
        retryCount = 0
        confirmPaypal(paymentId, orderNumber)
    }

    private fun postVoucherEvent(voucherCode: String, voucherApplicable: Boolean) {
        loadingEvent.value = false
        voucherEvent.value = VoucherState(voucherCode, voucherApplicable, this.voucherApplicable)
    }

    /**
     * Stores the calculation on the order and fills the text events. For a tax percentage of 10.0
     * the label is "10% VAT", and for 7.5 it is "7.5% VAT". With no positive tax, vatText keeps
     * its previous value. A discountPrice of 5.0 is shown negated as a USD amount, and 0.0 gives
     * an empty string.
     */
    open fun applyCalculation(calculation: CalculateOrderEntity, voucherCode: String) {
        voucherApplicable = false
        this.currentOrder?.calculateOrder = calculation

        loadingEvent.value = false
        totalText.value = StringUtils.toCurrency3LetterFormat("USD", calculation.subtotal)

        //Free Total
        totalEvent.value = TotalState(
            calculation.credit,
            calculation.credit == 0.0 && calculation.totalUsd == 0.0
        )
        val tax = calculation.tax
        //VAT Calculation
        if (tax != null && tax.value > 0.0) {
            if (tax.percentage.toFloat() % 1 == 0f) {
                vatText.value =
                    "${tax.percentage.toFloat().toInt()}% VAT"
            } else {
                vatText.value =
                    "${tax.percentage.toFloat()}% VAT"
            }
        }

        //Discount
        discountText.value =
            if (calculation.discountPrice != 0.0)
                StringUtils.toCurrency3LetterFormat("USD", calculation.discountPrice * -1)
            else ""

        calculationEvent.value = calculation
    }

    private fun onCheckoutOrderFailed(e: Throwable) {
        loadingEvent.value = false
        // HTTP failures show the server message, while network and common failures share the
        // network error event.
        when (val errorState = ErrorWrapper.getErrorState(e)) {
            is HttpErrorState -> errorMessageEvent.value = errorState.errorMessage
            is NetworkErrorState, is CommonErrorState -> networkErrorEvent.call()
        }
    }

    /**
     * Subclasses may override this; the order's payment channel is updated before the user is
     * fetched.
     */
    protected open fun onCheckoutOrderSuccess(paymentCheckout: PaymentCheckoutEntity) {
        currentOrder?.let {
            it.setPaymentChannel(paymentCheckout)
            orderUpdatedEvent.value = it
        }
        getUserUseCase.getUser(false).subscribe { user ->
            this.user = user
            // A zero total needs no payment step, so the order is marked UNKNOWN and completed
            // without involving the view's payment flow.
            if (paymentCheckout.totalUsd == 0.0) {
                currentOrder?.let {
                    it.paymentType = PaymentType.UNKNOWN
                    orderPaymentTypeEvent.value = it
                }
                completePayment(PaymentType.UNKNOWN)
            } else {
                postPaymentEvent(paymentCheckout)
            }
        }.addTo(compositeDisposable)
    }

    /**
     * The order's type is forced to PAYPAL before the error is classified; a CommonErrorState only
     * clears the flag and posts no error.
     */
    private fun onPaypalConfirmFailed(paymentId: String, orderNumber: String, e: Throwable) {
        currentOrder?.paymentType = PaymentType.PAYPAL
        loadingEvent.value = false
        when (val errorState = ErrorWrapper.getErrorState(e)) {
            is CommonErrorState -> paypalInProgress = false
            is HttpErrorState -> {
                paypalInProgress = false
                httpErrorEvent.value = errorState.errorMessage
                postPaymentError("Http Error")
            }
            is NetworkErrorState -> {
                // Example: the first network error raises retryCount from 0 to 1 and the second
                // from 1 to 2; the third gives up and posts the network error.
                if (retryCount < 2) {
                    retryCount++
                    confirmPaypal(paymentId, orderNumber)
                } else {
                    paypalInProgress = false
                    networkErrorEvent.call()
                    postPaymentError(e.message ?: "Network Error")
                }
            }
        }
    }

    fun onPaypalConfirmSuccess() {
        paypalInProgress = false
        completePayment(PaymentType.PAYPAL)
    }

    fun onPaymentFailed(paymentType: PaymentType, statusMessage: String) {
        currentOrder?.paymentType = paymentType
        paypalInProgress = false
        hideLoadingOnResume = true
        loadingEvent.value = false
        postPaymentError(statusMessage)
    }

    /**
     * An empty status is reported as "Canceled".
     */
    private fun postPaymentError(status: String) {
        currentOrder?.let {
            if (status.isNotEmpty()) {
                errorEvent.value = PaymentFailedState(
                    it, status
                )
            } else {
                errorEvent.value = PaymentFailedState(
                    it, "Canceled"
                )
            }
        }
    }

    fun markCloseOnResume() {
        paypalInProgress = false
        closeOnResume = true
    }

    /**
     * PayPal uses the order label as the order number for confirmation. The four listed methods
     * complete at once, and any other type only records the payment type.
     */
    fun onPaymentResult(paymentType: PaymentType, paymentId: String) {
        currentOrder?.paymentType = paymentType
        when (paymentType) {
            PaymentType.PAYPAL -> {
                currentOrder?.let {
                    startPaypalConfirmation(paymentId, it.label)
                }
            }

            PaymentType.CREDITCARD,
            PaymentType.BANKTRANSFER,
            PaymentType.GOPAY,
            PaymentType.SHOPEEPAY -> completePaymentWithoutId(paymentType)
            else -> {

            }
        }
    }

    fun postOrderPaymentType(paymentType: PaymentType) {
        currentOrder?.let {
            it.paymentType = paymentType
            orderPaymentTypeEvent.value = it
        }
    }

    private fun completePaymentWithoutId(paymentMethod: PaymentType) {
        completePayment(paymentMethod)
    }

    private fun completePayment(type: PaymentType) {
        currentOrder?.paymentType = type
        loadingEvent.value = false
        actionAfterPaymentSuccess()
    }

    /**
     * successEvent needs both the order and the cached user, but paymentSuccessEvent fires in
     * every case.
     */
    open fun actionAfterPaymentSuccess() {
        safeLet(currentOrder, user) { order, user ->
            successEvent.value = PaymentSuccessState(order, user.isVerified)
        }
        paymentSuccessEvent.call()
    }

    /**
     * Loading is hidden first and then shown again if PayPal is still in progress, so an
     * in-progress confirmation takes precedence.
     */
    open fun dispatchPendingEvents() {
        if (hideLoadingOnResume) {
            loadingEvent.value = false
            hideLoadingOnResume = false
        }
        if (paypalInProgress) {
            loadingEvent.value = true
        }
        if (closeOnResume) {
            dismissEvent.call()
        }
    }

    fun recalculateOrder() {
        calculateOrder(voucherCode, useCredit)
    }

    /**
     * On failure, the arguments go to postVoucherEvent, which also hides loading.
     */
    fun calculateOrder(
        voucherCode: String,
        useCredit: Boolean
    ) {
        requestCalculation(voucherCode, useCredit)
            .doOnSubscribe {
                loadingEvent.postValue(true)
            }
            .subscribe({
                applyCalculation(it, voucherCode)
            }, {
                postVoucherEvent(voucherCode, useCredit)
            }).addTo(compositeDisposable)
    }

    /**
     * The PayPal check is a case-insensitive substring match on the payment method; orderEvent is
     * skipped if no user has been cached.
     */
    private fun postPaymentEvent(paymentCheckout: PaymentCheckoutEntity) {
        //Loading stays visible for PayPal payments
        if (!paymentCheckout.paymentMethod.contains(
                "paypal",
                true
            )
        ) loadingEvent.value = false

        user?.let {
            orderEvent.value = PaymentCheckoutData(it, paymentCheckout)
        }
    }
}
