/*
 * Fetches the payment checkout entity from the checkout repository as a Single, subscribing on the
 * io scheduler and delivering its success or error on the ui scheduler.
 */
package app.payment.order

import com.veldatix.android.core.scheduler.BaseSchedulerProvider
import io.reactivex.Single
import app.model.PaymentCheckoutEntity
import repository.CheckoutRepository

class PaymentRequestOrderUseCase(val mPaymentRequestOrderRepository: CheckoutRepository, val mScheduler: BaseSchedulerProvider) {
    fun fetchPaymentRequestOrders(): Single<PaymentCheckoutEntity> =
        mPaymentRequestOrderRepository.getPaymentRequestOrders()
            .subscribeOn(mScheduler.io())
            .observeOn(mScheduler.ui())
}
