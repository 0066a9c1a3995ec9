/*
 * Wraps the repository's gallery Single for one place so that subscription work runs on the
 * provider's io scheduler and results arrive on its ui scheduler. Nothing here subscribes, so the
 * caller must.
 */
package app.presenter.factory

import com.veldatix.android.core.scheduler.BaseSchedulerProvider
import com.veldatix.android.data.repository.PhotoSpotRepository
import app.model.PhotoGalleryEntity
import io.reactivex.Single

class PhotoSpotGalleryUseCase (private val mPhotoSpotRepo: PhotoSpotRepository, private val mScheduler: BaseSchedulerProvider){

    fun loadGallery(placeId: Int): Single<List<PhotoGalleryEntity>> {
        return mPhotoSpotRepo
            .getPhotoSpotGallery(placeId)
            .subscribeOn(mScheduler.io())
            .observeOn(mScheduler.ui())
    }
}
