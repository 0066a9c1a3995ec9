/*
 * Fetches a calculated order paired with its payment request order detail from the checkout
 * repository as a Single.
 */
package app.payment.order

import com.veldatix.android.core.scheduler.BaseSchedulerProvider
import io.reactivex.Single
import app.model.CalculateOrderEntity
import app.model.PaymentRequestOrderDetailEntity
import repository.CheckoutRepository

class PaymentRequestOrderPairUseCase(val mPaymentRequestOrderRepository: CheckoutRepository, val mScheduler: BaseSchedulerProvider) {
    /**
     * subscribeOn sets the io scheduler for subscribing to the repository Single; observeOn
     * delivers its result or error on ui.
     */
    fun fetchPaymentRequestOrderPairs(): Single<Pair<CalculateOrderEntity, PaymentRequestOrderDetailEntity>> =
        mPaymentRequestOrderRepository.getPaymentRequestOrderPairs()
            .subscribeOn(mScheduler.io())
            .observeOn(mScheduler.ui())
}
