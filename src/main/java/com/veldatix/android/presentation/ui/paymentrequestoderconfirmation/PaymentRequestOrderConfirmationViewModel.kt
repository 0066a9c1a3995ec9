/*
 * Feeds `BaseConfirmationViewModel` from the payment-request use cases instead of its own order
 * data. `currentOrder` reads the store on each access. `requestCalculation` fetches a pair of
 * calculation and order detail. It turns the detail into the view param that the activity
 * displays, and passes only the calculation downstream to the base class.
 */
package com.veldatix.android.presentation.ui.paymentrequestoderconfirmation

import androidx.lifecycle.MutableLiveData
import app.model.CalculateOrderEntity
import app.model.PaymentCheckoutEntity
import app.model.PaymentRequestOrderDetailEntity
import app.model.PaymentRequestOrderEntity
import com.veldatix.android.domain.usecase.user.CheckIsLoggedInUseCase
import com.veldatix.android.domain.usecase.user.GetUserUseCase
import com.veldatix.android.presentation.ui.baseconfirmation.BaseConfirmationViewModel
import io.reactivex.Single
import app.payment.order.PaymentRequestOrderPairUseCase
import app.payment.order.PaymentRequestOrderStore
import app.payment.order.PaymentRequestOrderUseCase
import app.checkout.ConfirmPaypalUseCase

class PaymentRequestOrderConfirmationViewModel(
    private val checkoutRequestOrderUseCase: PaymentRequestOrderUseCase,
    private val calculateRequestOrderUseCase: PaymentRequestOrderPairUseCase,
    private val paymentRequestOrderDataUseCase: PaymentRequestOrderStore,
    checkIsLoggedInUseCase: CheckIsLoggedInUseCase,
    mConfirmPaypalUseCase: ConfirmPaypalUseCase,
    getUserUseCase: GetUserUseCase
) : BaseConfirmationViewModel<PaymentRequestOrderEntity>(
    mConfirmPaypalUseCase, getUserUseCase,
    checkIsLoggedInUseCase
) {
    val confirmationData = MutableLiveData<PaymentRequestConfirmationViewParam>()
    /**
     * Re-read from `PaymentRequestOrderStore` on every access and may be null.
     */
    public override val currentOrder: PaymentRequestOrderEntity? get() {
        return paymentRequestOrderDataUseCase.getPaymentRequestOrder()
    }

    public override fun requestCheckoutOrder(): Single<PaymentCheckoutEntity> {
        return checkoutRequestOrderUseCase.fetchPaymentRequestOrders()
    }

    public override fun requestCalculation(
        voucherCode: String,
        useCredit: Boolean
    ): Single<CalculateOrderEntity> {
        // For a pair (calc, detail), detail fills `confirmationData` before calc reaches the
        // subscriber; a failed fetch leaves `confirmationData` unchanged.
        return calculateRequestOrderUseCase.fetchPaymentRequestOrderPairs()
            .doOnSuccess { paymentRequestPairs: Pair<CalculateOrderEntity, PaymentRequestOrderDetailEntity> ->
                val confirmationData: PaymentRequestConfirmationViewParam =
                    PaymentRequestConfirmationViewParam.Factory.fromEntity(paymentRequestPairs.second)
                this.confirmationData.setValue(confirmationData)
            }
            .map { it.first }
    }
}
