/*
 * Loads booking terms through an Rx interactor and exposes them as LiveData, and turns an order
 * calculation into formatted amounts and a payment summary for display. updateCalculation must run
 * first: it stores the calculation that openPaymentDetails later reads to build the summary lines,
 * and it pushes subtotal and credit strings to their one-shot events. The selected paymentMethod
 * decides whether a positive discount shows as a voucher deduction or a gift card deduction. The
 * terms request is held in compositeDisposable, so its lifetime follows the view model's.
 */
package com.veldatix.android.presentation.ui.baseconfirmationnew.component.paymentsummary

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import booking.BookingTnC
import com.veldatix.android.core.extension.safeLet
import com.veldatix.android.core.livedata.SingleLiveEvent
import com.veldatix.android.core.ui.BaseViewModel
import com.veldatix.android.domain.usecase.GetTermAndCondUseCase
import com.veldatix.commonlibrary.utils.StringUtils
import app.payment.model.TitledAmount
import booking.terms.BookingTnCInteractor
import app.model.TermsConds
import pricing.OrderCalculationEntity
import pricing.Voucher
import payment.state.PaymentSummary
import java.util.Locale
import io.reactivex.rxkotlin.addTo
import timber.log.Timber

class NewPaymentSummaryViewModel(
    private val getTermAndCondUseCase: GetTermAndCondUseCase,
    private val getNewBookingTnCUsecase: BookingTnCInteractor
) : BaseViewModel() {

    val termsAndConditions = SingleLiveEvent<List<TermsConds>>()
    private val _bookingTnC = MutableLiveData<BookingTnC>()
    val bookingTnC: LiveData<BookingTnC>
        get() = _bookingTnC
    val paymentSummary = SingleLiveEvent<PaymentSummary>()
    val subtotal = SingleLiveEvent<String>()
    val credit = SingleLiveEvent<String>()
    val creditVisible = SingleLiveEvent<Boolean>()

    /**
     * Set by updateCalculation; openPaymentDetails does nothing while this or its price is null.
     */
    var calculation: OrderCalculationEntity? = null
    var enabled: Boolean = false
    var paymentMethod: Voucher? = null

    /**
     * The success result goes through postValue, so the interactor may deliver it on any thread.
     */
    fun loadNewBookingTnC() {
        getNewBookingTnCUsecase.loadNewBookingTnC()
            .subscribe(::onLoadBookingTnCSuccess, ::onLoadBookingTnCFailed)
            .also {
                it.addTo(compositeDisposable)
            }
    }

    /**
     * Lines come out in this order: subtotal, voucher discount, VAT, gift card, credit. Deductions
     * are negated, so a voucher discount of 5.0 becomes -5.0.
     */
    fun openPaymentDetails(strSubtotal: String, strVoucherDiscount: String, strGiftCard: String, strCredit: String) {
        calculation?.price?.let {
            val items = arrayListOf<TitledAmount>()
            items.add(TitledAmount(strSubtotal, it.subtotal))
            // The type is lower-cased before comparing, so "GIFT_CARD" also counts as a gift card
            // and is kept out of the voucher line.
            safeLet(paymentMethod?.type, paymentMethod?.discount) { type, discount ->
                if (discount.amount > 0.0) {
                    if (type.lowercase(Locale.getDefault()) != "gift_card") {
                        items.add(TitledAmount(strVoucherDiscount, discount.amount * -1))
                    }
                }
            }
            it.vat?.let { vat ->
                if (vat.amount > 0.0) {
                    val taxLabel = StringBuilder()
                    // A whole-number percentage drops its decimals: 10.0 gives "10% VAT", while
                    // 7.5 gives "7.5% VAT".
                    if (vat.percentage.toFloat() % 1 == (0).toFloat()) taxLabel.append(
                        vat.percentage.toFloat().toInt()
                    ) else taxLabel.append(vat.percentage.toFloat())
                    taxLabel.append("% VAT")

                    items.add(TitledAmount(taxLabel.toString(), vat.amount))
                }
            }
            // The gift card check repeats here so its deduction is listed after VAT rather than
            // beside the voucher discount.
            safeLet(paymentMethod?.type, paymentMethod?.discount) { type, discount ->
                if (discount.amount > 0.0) {
                    when (type.lowercase(Locale.getDefault())) {
                        "gift_card" -> items.add(TitledAmount(strGiftCard, discount.amount * -1))
                    }
                }
            }
            if (it.credit > 0.0) items.add(TitledAmount(strCredit, it.credit * -1))
            // If localPrice is null, the local currency falls back to "" and the local total to
            // 0.0.
            paymentSummary.value = PaymentSummary(
                items,
                it.total,
                calculation?.localPrice?.currency ?: "",
                calculation?.localPrice?.total ?: 0.0
            )
        }
    }

    fun updateCalculation(calculation: OrderCalculationEntity) {
        this.calculation = calculation
        // sub total
        calculation.price?.let {
            // The subtotal text shows price.total with price.currency, not price.subtotal.
            subtotal.value = StringUtils.toCurrency3LetterFormat(it.currency, it.total)
        }
        // credit
        calculation.localPrice?.let {
            // When the local total is 0.0 or less, only the visibility flag changes, and credit
            // keeps its last string.
            creditVisible.value = it.total > 0.0
            if (creditVisible.value ?: false)
                credit.value = StringUtils.toCurrency3LetterFormat(it.currency, it.total)
        }
    }

    private fun onLoadBookingTnCSuccess(terms: BookingTnC) {
        postBookingTnC(terms)
    }

    private fun onLoadBookingTnCFailed(error: Throwable) {
        logError(error)
    }

    private fun logError(error: Throwable) {
        Timber.d(error)
    }

    private fun postBookingTnC(value: BookingTnC) {
        _bookingTnC.postValue(value)
    }

}
