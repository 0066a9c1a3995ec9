/*
 * Loads the user's total credit and turns it into two events for the fragment: a USD label wrapped
 * in parentheses and whether any credit is available.
 */
package com.veldatix.android.presentation.ui.baseconfirmation.component.credit

import com.veldatix.android.core.livedata.SingleLiveEvent
import com.veldatix.android.core.ui.BaseViewModel
import app.model.TotalCreditEntity
import com.veldatix.android.domain.usecase.GetTotalCreditUseCase
import com.veldatix.commonlibrary.utils.StringUtils
import logging2.SELog
import io.reactivex.rxkotlin.addTo

class PaymentCreditViewModel(private val mGetTotalCreditUseCase: GetTotalCreditUseCase) : BaseViewModel() {
    private val creditLabel = SingleLiveEvent<String>()
    private var totalCredit: Double = 0.0
    private val creditAvailable = SingleLiveEvent<Boolean>()

    /**
     * Each call starts a new subscription added to compositeDisposable; a failure is only logged,
     * leaving the stored total and both events unchanged.
     */
    fun loadCredit() {
        mGetTotalCreditUseCase.execute().subscribe(
                {
                    onGetTotalCreditSuccess(it)
                },
                { SELog.e(it) },
            ).addTo(compositeDisposable)
    }

    private fun onGetTotalCreditSuccess(totalCreditEntity: TotalCreditEntity) {
        // For credit 12.5 this stores 12.5, emits the label made of "(" plus the formatted 12.5
        // plus ")", then emits true for availability.
        totalCredit = totalCreditEntity.credit
        creditLabel.value =
            "(" +
                StringUtils.toCurrency3LetterFormat(
                    "USD",
                    totalCreditEntity.credit,
                ) +
                ")"

        updateCreditAvailability()
    }

    fun updateCreditAvailability() {
        // Before any successful load totalCredit is 0.0, so this emits false.
        creditAvailable.value = totalCredit > 0
    }

    fun getCreditAvailable(): SingleLiveEvent<Boolean> = creditAvailable

    fun getCreditLabel(): SingleLiveEvent<String> = creditLabel
}
