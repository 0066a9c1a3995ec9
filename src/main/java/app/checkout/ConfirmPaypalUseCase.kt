/*
 * Confirms a PayPal payment by passing the token and order code to the repository. It returns a
 * Completable that is subscribed on the io scheduler and observed on the ui scheduler.
 */
package app.checkout

import com.veldatix.android.core.scheduler.BaseSchedulerProvider
import com.veldatix.android.data.repository.PaypalRepository
import io.reactivex.Completable

class ConfirmPaypalUseCase(
    private val mPaymentRepository: PaypalRepository,
    private val mSchedulerProvider: BaseSchedulerProvider
) {

    fun confirmPaypalPayment(
        token: String,
        orderCode: String
    ): Completable {
        return mPaymentRepository.confirmPaypal(token, orderCode)
            .subscribeOn(mSchedulerProvider.io())
            .observeOn(mSchedulerProvider.ui())
    }
}
