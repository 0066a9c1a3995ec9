/*
 * Fetches babies data for an order code from EscapeRepository. The request subscribes on the io
 * scheduler, and the result is delivered on the ui scheduler.
 */
package app.order3

import app.model.BabiesDataEntity
import com.veldatix.android.core.scheduler.BaseSchedulerProvider
import com.veldatix.android.data.repository.EscapeRepository
import io.reactivex.Single

class BabiesFetcher(
    private val mEscapeRepo: EscapeRepository,
    private val mScheduler: BaseSchedulerProvider
) {
    fun fetchBabies(orderCode: String): Single<BabiesDataEntity> {
        return mEscapeRepo.getBabiesData(orderCode).subscribeOn(mScheduler.io()).observeOn(mScheduler.ui())
    }
}
