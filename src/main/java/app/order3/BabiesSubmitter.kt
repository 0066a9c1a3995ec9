/*
 * Sends an order's list of baby details to EscapeRepository.createInvitation. The returned
 * Completable subscribes on the io scheduler and signals completion or error on the ui scheduler.
 */
package app.order3

import app.model.BabyDetailEntity
import com.veldatix.android.core.scheduler.BaseSchedulerProvider
import com.veldatix.android.data.repository.EscapeRepository
import io.reactivex.Completable

class BabiesSubmitter(
    private val mEscapeRepo: EscapeRepository,
    private val mScheduler: BaseSchedulerProvider
) {
    fun submitBabies(orderCode: String, babies: List<BabyDetailEntity>): Completable {
        return mEscapeRepo.createInvitation(orderCode, babies)
            .subscribeOn(mScheduler.io())
            .observeOn(mScheduler.ui())
    }
}
