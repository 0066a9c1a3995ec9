/*
 * Loads one section of a moment album, chosen by slug and index, from MomentAlbumRepository; the
 * repository call is subscribed on io and the result or error delivered on the ui scheduler.
 */
package app.moment2

import app.model.MomentAlbumSectionEntity
import com.veldatix.android.core.scheduler.BaseSchedulerProvider
import com.veldatix.android.data.repository.MomentAlbumRepository
import io.reactivex.Single

class MomentAlbumUseCase(private val mMomentRepo: MomentAlbumRepository,
                         private val mSchedulerProvider: BaseSchedulerProvider) {

    fun getMomentAlbum(slug: String, index: Int): Single<MomentAlbumSectionEntity> {
        return mMomentRepo.getMomentAlbum(slug, index)
            .subscribeOn(mSchedulerProvider.io())
            .observeOn(mSchedulerProvider.ui())
    }
}
