/*
 * Turns a main-order cart into single-shot LiveData values for the confirmation screen and
 * supplies the order-specific requests that NewBaseConfirmationViewModel needs for pricing,
 * vouchers, credit and checkout. bindCart hands the cart to the base class through setCart and
 * then fills the labels, date, schedule and price text from that cart. Each request override
 * passes the order code to one use case and returns its Rx stream unchanged. After a successful
 * payment, the order is marked as paid and then the base handling runs.
 */
package com.veldatix.android.presentation.ui.mainorder.paymentconfirmation

import app.checkout.ConfirmPaypalUseCase
import com.veldatix.android.domain.usecase.GetTotalCreditUseCase
import com.veldatix.android.domain.usecase.escape.MarkAsPaidUseCase
import com.veldatix.android.domain.usecase.mainorder.AttachPromoUseCase
import com.veldatix.android.domain.usecase.mainorder.CheckoutMainOrderUseCase
import com.veldatix.android.domain.usecase.mainorder.DetachPromoUseCase
import com.veldatix.android.domain.usecase.mainorder.EnableUseCreditUseCase
import com.veldatix.android.domain.usecase.mainorder.GetMainOrderPriceUseCase
import com.veldatix.android.domain.usecase.user.GetUserUseCase
import com.veldatix.android.presentation.ui.baseconfirmationnew.NewBaseConfirmationViewModel
import com.veldatix.android.presentation.ui.mainorder.viewparam.MainOrderCart
import com.veldatix.android.presentation.ui.mainorder.viewparam.MainOrderCartSessionPackage
import com.veldatix.commonlibrary.utils.DateUtils
import com.veldatix.android.core.livedata.SingleLiveEvent as SingleLiveEvent2
import io.reactivex.Single
import io.reactivex.rxkotlin.addTo
import pricing.OrderCalculationEntity
import pricing.Voucher
import app.model.AmountEntity
import app.model.PaymentCheckoutEntity
import mainorder.state.BasicMainOrderProperties
import mainorder.state.TrackOnAddToCartState

/**
 * Only the first six use cases are kept as fields; the last three go only to the base class
 * constructor.
 */
class MainOrderConfirmationViewModel(
    private val mGetPriceMainOrderUseCase: GetMainOrderPriceUseCase,
    private val mCheckoutMainOrderUseCase: CheckoutMainOrderUseCase,
    private val mAttachPromoUseCase: AttachPromoUseCase,
    private val mDetachPromoUseCase: DetachPromoUseCase,
    private val mSetUseCreditUseCase: EnableUseCreditUseCase,
    private val mMarkAsPaidUseCase: MarkAsPaidUseCase,
    mConfirmPaypalUseCase: ConfirmPaypalUseCase,
    getUserUseCase: GetUserUseCase,
    getTotalCreditUseCase: GetTotalCreditUseCase,
) : NewBaseConfirmationViewModel<MainOrderCart>(
    mConfirmPaypalUseCase,
    getUserUseCase,
    getTotalCreditUseCase
) {
    /**
     * Holds cart.startFrom, the same value bindCart uses to choose which name goes in the header.
     */
    val cartType = SingleLiveEvent2<String>()
    val headerLabel = SingleLiveEvent2<String>()
    val subheaderLabel = SingleLiveEvent2<String>()
    /**
     * Carries no data and is fired with call(), so observers react only to the event itself, as
     * with momentPresentEvent.
     */
    val momentMissingEvent = SingleLiveEvent2<Any>()
    val sessionPackage = SingleLiveEvent2<MainOrderCartSessionPackage>()
    val formattedDate = SingleLiveEvent2<String>()
    val scheduleText = SingleLiveEvent2<String>()
    val momentPresentEvent = SingleLiveEvent2<Any>()
    val summary = SingleLiveEvent2<TrackOnAddToCartState>()
    val totalPrice2 = SingleLiveEvent2<String>()

    fun bindCart(cart: MainOrderCart) {
        // The cart goes to the base class before any field below is set.
        super.setCart(cart)

        summary.setValue(
            TrackOnAddToCartState(
                cart.photoDate,
                BasicMainOrderProperties(
                    cart.startFrom,
                    cart.city,
                    cart.moment,
                    cart.sessionPackage,
                    cart.orderCode,
                )
            )
        )

        cartType.setValue(cart.startFrom)

        // For "moment_detail" the header shows the moment and the subheader shows the city. Any
        // other startFrom, including null, swaps them and fires one of the moment events.
        if (cart.startFrom == "moment_detail") {
            headerLabel.setValue(cart.moment?.displayName)
            subheaderLabel.setValue(cart.city?.displayName)
        } else {
            headerLabel.setValue(cart.city?.displayName)

            // A null or blank moment name fires momentMissingEvent; otherwise momentPresentEvent
            // fires below, so only one of them fires in one bind.
            if (cart.moment?.displayName.isNullOrBlank()) {
                momentMissingEvent.call()
            }

            subheaderLabel.setValue(cart.moment?.displayName)
            if (!cart.moment?.displayName.isNullOrBlank()) {
                momentPresentEvent.call()
            }
        }

        // Set only for a non-null package, so a cart without one leaves sessionPackage unchanged.
        cart.sessionPackage?.let {
            sessionPackage.setValue(it)
        }

        // Uses the pattern "dd MMMM yyyy": a two-digit day, the full month name and a four-digit
        // year.
        formattedDate.setValue(
            DateUtils.formatDate(
                "dd MMMM yyyy",
                cart.photoDate
            )
        )

        // Shows the start label, a dash, then the end time from formatTimeAfterHours. The duration
        // falls back to 1 hour when there is no package or no hourDuration.
        scheduleText.setValue(
            "${cart.photoTime?.label} - ${
                cart.photoTime?.formatTimeAfterHours(cart.sessionPackage?.hourDuration ?: 1)
            }"
        )

        totalPrice2.setValue("${cart.paxNotes}")
    }

    override fun actionAfterPaymentSuccess() {
        // Marks the order as paid; the result and any error are ignored
        mMarkAsPaidUseCase.execute(cart?.orderCode ?: "")
                .subscribe({}, {}).addTo(
            compositeDisposable
        )
        // The mark-as-paid request is subscribed but not awaited, so the base handling runs
        // without waiting for its result.
        super.actionAfterPaymentSuccess()
    }

    /**
     * Switches credit use on or off for the order and gives back the updated amount. The stream is
     * returned without subscribing here.
     */
    override fun applyCreditRequest(
        orderCode: String,
        useCredit: Boolean,
    ): Single<AmountEntity> {
        return mSetUseCreditUseCase.execute(orderCode, useCredit)
    }

    override fun applyVoucherRequest(
        orderCode: String,
        promoCode: String,
    ): Single<Voucher> {
        return mAttachPromoUseCase.execute(orderCode, promoCode)
    }

    override fun createCheckoutRequest(orderCode: String): Single<PaymentCheckoutEntity> {
        return mCheckoutMainOrderUseCase.execute(orderCode)
    }

    /**
     * Removes the voucher from the order and yields only completion or an error.
     */
    override fun detachVoucherRequest(orderCode: String): io.reactivex.Completable {
        return mDetachPromoUseCase.execute(orderCode)
    }

    override fun fetchPriceRequest(orderCode: String): Single<OrderCalculationEntity> {
        return mGetPriceMainOrderUseCase.execute(orderCode)
    }
}
