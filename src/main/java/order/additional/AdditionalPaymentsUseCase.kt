/*
 * Fetches payment checkout data from the repository as a Single, subscribed on the provider's io
 * scheduler and delivered on its ui scheduler.
 */
package order.additional

import app.model.PaymentCheckoutEntity
import com.veldatix.android.core.scheduler.BaseSchedulerProvider
import com.veldatix.android.data.repository.AdditionalOrderRepository
import io.reactivex.Single

class AdditionalPaymentsUseCase(
    private val mAdditionalOrderRepository: AdditionalOrderRepository,
    private val mScheduler: BaseSchedulerProvider
) {
    /**
     * refresh is handed unchanged to the repository's getPreferences.
     */
    fun getAdditionalPayments(refresh: Boolean): Single<PaymentCheckoutEntity> {
        return mAdditionalOrderRepository.getPreferences(refresh)
            .subscribeOn(mScheduler.io())
            .observeOn(mScheduler.ui())
    }
}
