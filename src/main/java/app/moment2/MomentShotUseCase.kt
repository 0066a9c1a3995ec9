/*
 * Fetches shot info for a moment slug and index from MomentShotRepository, doing the work on io
 * and delivering the result or error on the ui scheduler.
 */
package app.moment2

import app.model.ShootInfo
import com.veldatix.android.core.scheduler.BaseSchedulerProvider
import com.veldatix.android.data.repository.MomentShotRepository
import io.reactivex.Single

class MomentShotUseCase(
    private val mRepository: MomentShotRepository,
    private val mScheduler: BaseSchedulerProvider
) {

    fun execute(momentSlug: String, index: Int): Single<ShootInfo> {
        return mRepository.getMomentShot(momentSlug, index)
            .subscribeOn(mScheduler.io())
            .observeOn(mScheduler.ui())
    }
}
