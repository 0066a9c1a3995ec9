package app.moment2

import app.model.MomentDetail2
import com.veldatix.android.core.scheduler.BaseSchedulerProvider
import com.veldatix.android.data.repository.AppUpdateModule
import io.reactivex.Observable

class MomentDetailUseCase(
    private val mMomentRepo: AppUpdateModule,
    private val mSchedulerProvider: BaseSchedulerProvider
) {

    /**
     * This returns an Observable, so one slug may produce several emissions on ui. The fetch
     * itself runs on io.
     */
    fun getMomentDetail(momentSlug: String, isReload: Boolean): Observable<MomentDetail2> {
        return mMomentRepo.getMomentAlbumDetail(momentSlug, isReload)
            .subscribeOn(mSchedulerProvider.io())
            .observeOn(mSchedulerProvider.ui())
    }
}
