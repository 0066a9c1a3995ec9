/*
 * Supplies print cart data to the checkout review screen by plugging print-specific use cases into
 * the shared confirmation view model. The order is read fresh from the cart use case each time
 * currentOrder is accessed. Calculation and checkout requests go to the print use cases. The
 * onBackPressed override also turns the cart into a label and total price posted through
 * summaryEvent.
 */
package com.veldatix.android.presentation.ui.printorder.printcartconfirmation

import app.checkout.ConfirmPaypalUseCase
import app.model.CalculateOrderEntity
import app.model.PaymentCheckoutEntity
import app.printcart.PrintCart
import summary.PrintCartSummary
import com.veldatix.android.core.livedata.SingleLiveEvent
import com.veldatix.android.domain.usecase.print.CalculatePrintUseCase
import com.veldatix.android.domain.usecase.print.CheckoutPrintUseCase
import com.veldatix.android.domain.usecase.print.GetPrintCartUseCase
import com.veldatix.android.domain.usecase.user.CheckIsLoggedInUseCase
import com.veldatix.android.domain.usecase.user.GetUserUseCase
import com.veldatix.android.presentation.ui.baseconfirmation.BaseConfirmationViewModel
import io.reactivex.Single

internal class PrintCartConfirmationViewModel(
    private val mGetPrintCartUseCase: GetPrintCartUseCase,
    private val mCalculatePrintOrderUseCase: CalculatePrintUseCase,
    private val mCheckoutPrintOrderUseCase: CheckoutPrintUseCase,
    checkIsLoggedInUseCase: CheckIsLoggedInUseCase,
    confirmPaypalUseCase: ConfirmPaypalUseCase,
    getUserUseCase: GetUserUseCase): BaseConfirmationViewModel<PrintCart>(confirmPaypalUseCase, getUserUseCase, checkIsLoggedInUseCase) {

    val summaryEvent = SingleLiveEvent<PrintCartSummary>()

    override val currentOrder: PrintCart?
        get() = mGetPrintCartUseCase.execute()

    override fun requestCalculation(
        voucherCode: String,
        credit: Boolean
    ): Single<CalculateOrderEntity> {
        // Only the credit flag is forwarded, and the voucher code takes no part in the print
        // calculation.
        return mCalculatePrintOrderUseCase.execute(credit)
    }

    override fun requestCheckoutOrder(): Single<PaymentCheckoutEntity> {
        // useCredit is inherited from the base view model.
        return mCheckoutPrintOrderUseCase.execute(useCredit)
    }

    override fun onBackPressed() {
        super.onBackPressed()

        // When no cart is stored, the method returns here and nothing is posted.
        val order = currentOrder ?: return
        val quantity = order.getTotalQuantity()

        // For example, 3 prints of an option priced 0.5 give a label of "3 " followed by the
        // option title and a price of 1.5. A missing price counts as 0.0.
        val summary = PrintCartSummary(
            "$quantity ${order.cartOptions?.title}",
            (order.cartOptions?.price ?: 0.0) * quantity
        )
        summaryEvent.value = summary
    }
}
