/*
 * Builds a payment summary from the latest order calculation and loads terms and conditions.
 * updateCalculation must run before publishSummary: it stores the calculation that publishSummary
 * reads and emits the formatted totals. Terms come from two use cases. Their Rx subscriptions are
 * added to compositeDisposable, and their results go to observers through SingleLiveEvent fields.
 * Load failures are only logged.
 */
package com.veldatix.android.presentation.ui.baseconfirmation.component.paymentsummary

import app.payment.model.TitledAmount
import com.veldatix.android.core.livedata.SingleLiveEvent
import com.veldatix.android.core.ui.BaseViewModel
import booking.BookingTnC
import com.veldatix.android.domain.usecase.GetTermAndCondUseCase
import com.veldatix.commonlibrary.utils.StringUtils
import app.model.CalculateOrderEntity
import app.model.TermsConds
import booking.terms.BookingTnCInteractor
import io.reactivex.rxkotlin.addTo
import payment.state.PaymentSummary
import timber.log.Timber

class PaymentSummaryViewModel(
    getTermAndCondUseCase: GetTermAndCondUseCase,
    getNewBookingTnCUsecase: BookingTnCInteractor
) : BaseViewModel() {
    private val termAndCondUseCase = getTermAndCondUseCase
    private val newBookingTnCUseCase = getNewBookingTnCUsecase
    /**
     * Stays null until updateCalculation runs; until then publishSummary emits nothing.
     */
    private var calculation: CalculateOrderEntity? = null

    val termsAndConds = SingleLiveEvent<List<TermsConds>>()
    val newBookingTnC = SingleLiveEvent<BookingTnC>()
    val summary = SingleLiveEvent<PaymentSummary>()
    val usdTotal = SingleLiveEvent<String>()
    val idrTotal = SingleLiveEvent<String>()
    val rateUnavailable = SingleLiveEvent<Any>()

    var termsAccepted = false

    fun publishSummary(strSubtotal: String, strCredit: String, strDiscount: String) {
        calculation?.let { c ->
            val list = mutableListOf<TitledAmount>().apply {
                add(TitledAmount(title = strSubtotal, amount = c.subtotal))

                // A VAT line is added only when tax is present and its value is positive.
                c.tax?.apply {
                    if (value > 0) {
                        // For example, a percentage of 10 gives "10% VAT" and 10.5 gives "10.5%
                        // VAT".
                        add(
                            TitledAmount(
                                // Whole percentages are shown without a decimal part
                                title = "${if (percentage.toFloat() % 1 == 0f) {
                                    percentage.toFloat().toInt()
                                } else {
                                    percentage.toFloat()
                                }}% VAT",
                                amount = value
                            )
                        )
                    }
                }

                // Discount and credit are negated so they read as deductions; zero or negative
                // amounts are left out.
                if (c.discountPrice > 0) {
                    add(TitledAmount(title = strDiscount, amount = -1 * c.discountPrice))
                }

                if (c.credit > 0) {
                    add(TitledAmount(title = strCredit, amount = -1 * c.credit))
                }
            }

            // The summary's amount is the USD total, and rate carries the IDR total converted to a
            // double.
            summary.value = PaymentSummary(
                paymentDetails = list,
                amount = c.totalUsd,
                localCurrency = "IDR",
                rate = c.totalIdr.toDouble()
            )
        }
    }

    fun updateCalculation(calculation: CalculateOrderEntity) {
        this.calculation = calculation
        // The USD total is always emitted, even when it is zero.
        this.usdTotal.value = StringUtils.toCurrency3LetterFormat("USD", calculation.totalUsd)
        // The IDR total is emitted only when both totals are positive. Otherwise rateUnavailable
        // fires and idrTotal gets no new value.
        if (calculation.totalIdr > 0 && calculation.totalUsd > 0) {
            this.idrTotal.value = StringUtils.toCurrency3LetterFormat("IDR", calculation.totalIdr.toDouble())
        } else {
            rateUnavailable.call()
        }
    }

    fun loadNewBookingTnC() {
        val subscription = newBookingTnCUseCase.loadNewBookingTnC()
            .subscribe(::onLoadBookingTnCSuccess, ::onLoadBookingTnCFailed)
        // Added to compositeDisposable so it can be disposed together with the view model's other
        // subscriptions.
        subscription.addTo(compositeDisposable)
    }

    fun loadTermsAndConds(index: Int) {
        // Index 0 selects booking terms; any other index, including a negative one, selects print
        // terms.
        val type = if (index == 0) {
            GetTermAndCondUseCase.TermAndCondType.BOOKING_TERM_AND_CONDITION
        } else {
            GetTermAndCondUseCase.TermAndCondType.PRINT_TERM_AND_CONDITION
        }

        val subscription = termAndCondUseCase.getTermAndConds(type)
            .subscribe(::onLoadTermsAndCondsSuccess, ::onLoadTermsAndCondsFailed)

        subscription.addTo(compositeDisposable)
    }

    /**
     * No value is posted on failure, so termsAndConds observers receive nothing.
     */
    private fun onLoadTermsAndCondsFailed(throwable: Throwable) {
        Timber.d(throwable)
    }

    private fun onLoadTermsAndCondsSuccess(it: List<TermsConds>) {
        termsAndConds.value = it
    }

    private fun onLoadBookingTnCFailed(throwable: Throwable) {
        Timber.d(throwable)
    }

    private fun onLoadBookingTnCSuccess(it: BookingTnC) {
        newBookingTnC.value = it
    }
}
