/*
 * Observes one page of moments from MomentAlbumRepository by page number, with forceReload off by
 * default; subscription runs on io and emissions arrive on ui.
 */
package app.moment2

import app.model.MomentEntity
import com.veldatix.android.core.scheduler.BaseSchedulerProvider
import com.veldatix.android.data.repository.MomentAlbumRepository
import io.reactivex.Observable

class MomentsPageUseCase(
    private val mMomentRepo: MomentAlbumRepository,
    private val mSchedulerProvider: BaseSchedulerProvider
) {

    fun getMomentsPage(page: Int, forceReload: Boolean = false): Observable<List<MomentEntity>> {
        return mMomentRepo.observeMomentAlbumDetail(page, forceReload)
            .subscribeOn(mSchedulerProvider.io())
            .observeOn(mSchedulerProvider.ui())
    }
}
