/*
 * Backs the additional-order confirmation with three order use cases, passing the PayPal
 * confirmation, user and login use cases to the base view model. The order, checkout and
 * calculation are each fetched on demand, and onBackPressed republishes the current order.
 */
package com.veldatix.android.presentation.ui.additionalorderconfirmation

import app.checkout.ConfirmPaypalUseCase
import com.veldatix.android.core.livedata.SingleLiveEvent
import com.veldatix.android.domain.usecase.user.CheckIsLoggedInUseCase
import com.veldatix.android.domain.usecase.user.GetUserUseCase
import com.veldatix.android.presentation.ui.baseconfirmation.BaseConfirmationViewModel
import io.reactivex.Single
import app.model.AdditionalOrderEntity
import app.model.CalculateOrderEntity
import app.model.PaymentCheckoutEntity
import order.additional.AdditionalOrderUseCase
import order.additional.AdditionalOrdersUseCase
import order.additional.AdditionalPaymentsUseCase

class AdditionalOrderConfirmationViewModel(
    private val calculateUseCase: AdditionalOrdersUseCase,
    private val checkoutUseCase: AdditionalPaymentsUseCase,
    private val dataUseCase: AdditionalOrderUseCase,
    checkIsLoggedInUseCase: CheckIsLoggedInUseCase,
    mConfirmPaypalUseCase: ConfirmPaypalUseCase,
    getUserUseCase: GetUserUseCase
) : BaseConfirmationViewModel<AdditionalOrderEntity>(mConfirmPaypalUseCase, getUserUseCase, checkIsLoggedInUseCase) {


    /**
     * Re-read from dataUseCase on every access, so it reflects whatever order the use case holds
     * at that moment, or null.
     */
    override val currentOrder: AdditionalOrderEntity? get() = dataUseCase.getAdditionalOrder()
    /**
     * Passes a useCredit value that is not declared in this class.
     */
    override fun requestCheckoutOrder(): Single<PaymentCheckoutEntity> = checkoutUseCase.getAdditionalPayments(useCredit)
    /**
     * Only the useCredit flag reaches getAdditionalOrders; voucherCode is not passed on.
     */
    override fun requestCalculation(voucherCode: String, useCredit: Boolean): Single<CalculateOrderEntity> = calculateUseCase.getAdditionalOrders(useCredit)

    private val orderLiveEvent = SingleLiveEvent<AdditionalOrderEntity>()
    val orderLiveData: SingleLiveEvent<AdditionalOrderEntity>
        get() = orderLiveEvent

    override fun onBackPressed() {
        super.onBackPressed()

        // A null order sends no event, so observers keep the list they already had.
        currentOrder?.let { orderLiveEvent.value = it }
    }
}
