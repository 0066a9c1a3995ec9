/*
 * Fetches an album's photo list by slug from MomentAlbumRepository, subscribing on the io
 * scheduler and delivering the single result or error on the ui scheduler.
 */
package app.moment2

import app.model.PhotoGalleryEntity
import com.veldatix.android.core.scheduler.BaseSchedulerProvider
import com.veldatix.android.data.repository.MomentAlbumRepository
import io.reactivex.Single

class MomentAlbumPhotosUseCase(
    private val mMomentRepo: MomentAlbumRepository,
    private val mSchedulers: BaseSchedulerProvider
) {

    /**
     * forceReload is an Int here and is passed to the repository unchanged.
     */
    fun getAlbumPhotos(slug: String, forceReload: Int): Single<List<PhotoGalleryEntity>> {
        return mMomentRepo.getMomentAlbumPhoto(slug, forceReload)
            .subscribeOn(mSchedulers.io())
            .observeOn(mSchedulers.ui())
    }
}
