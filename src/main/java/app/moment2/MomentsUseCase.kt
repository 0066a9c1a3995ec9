/*
 * Streams featured moments from MomentAlbumRepository, forcing a reload only when asked,
 * subscribing on the io scheduler and delivering each emitted list on the ui scheduler.
 */
package app.moment2

import app.model.MomentEntity
import com.veldatix.android.core.scheduler.BaseSchedulerProvider
import com.veldatix.android.data.repository.MomentAlbumRepository
import io.reactivex.Observable

class MomentsUseCase(
    private val mMomentRepo: MomentAlbumRepository,
    private val mSchedulerProvider: BaseSchedulerProvider
) {

    fun getMoments(forceReload: Boolean = false): Observable<List<MomentEntity>> {
        return mMomentRepo.getFeaturedAlbums(forceReload)
            .subscribeOn(mSchedulerProvider.io())
            .observeOn(mSchedulerProvider.ui())
    }
}
