/*
 * Streams a moment's detail by slug from MomentAlbumRepository, passing isReload through. As an
 * Observable it may emit more than once; subscription runs on io and emissions arrive on the ui
 * scheduler.
 */
package app.moment2

import app.model.MomentDetailEntity
import com.veldatix.android.core.scheduler.BaseSchedulerProvider
import com.veldatix.android.data.repository.MomentAlbumRepository
import io.reactivex.Observable

class MomentDetailUseCase(
    private val mMomentRepo: MomentAlbumRepository,
    private val mSchedulerProvider: BaseSchedulerProvider
) {

    fun getMomentDetail(momentSlug: String, isReload: Boolean): Observable<MomentDetailEntity> {
        return mMomentRepo.getMomentAlbumDetail(momentSlug, isReload)
            .subscribeOn(mSchedulerProvider.io())
            .observeOn(mSchedulerProvider.ui())
    }
}
