/*
 * Fetches calculate-order data from the repository as a Single, subscribed on the provider's io
 * scheduler and delivered on its ui scheduler.
 */
package order.additional

import app.model.CalculateOrderEntity
import com.veldatix.android.core.scheduler.BaseSchedulerProvider
import com.veldatix.android.data.repository.AdditionalOrderRepository
import io.reactivex.Single

class AdditionalOrdersUseCase(
    private val mAdditionalOrderRepository: AdditionalOrderRepository,
    private val mScheduler: BaseSchedulerProvider
) {
    /**
     * refresh is handed unchanged to the repository's getSettings.
     */
    fun getAdditionalOrders(refresh: Boolean): Single<CalculateOrderEntity> {
        return mAdditionalOrderRepository.getSettings(refresh)
            .subscribeOn(mScheduler.io())
            .observeOn(mScheduler.ui())
    }
}
