/*
 * Saves an additional order through the repository on the io scheduler, observed on the ui
 * scheduler, and reads the stored one back directly.
 */
package order.additional

import app.model.AdditionalOrderEntity
import com.veldatix.android.core.scheduler.BaseSchedulerProvider
import com.veldatix.android.data.repository.AdditionalOrderRepository
import io.reactivex.Completable

class AdditionalOrderUseCase(
    private val mAdditionalOrderRepository: AdditionalOrderRepository,
    private val mScheduler: BaseSchedulerProvider
) {
    fun createAdditionalOrder(additionalOrder: AdditionalOrderEntity): Completable {
        return mAdditionalOrderRepository.saveSettingsState(additionalOrder)
            .subscribeOn(mScheduler.io())
            .observeOn(mScheduler.ui())
    }

    /**
     * Not scheduled, so the repository read runs on the caller's thread, and a null result is
     * passed through.
     */
    fun getAdditionalOrder(): AdditionalOrderEntity? {
        return mAdditionalOrderRepository.getSettingsState()
    }
}
