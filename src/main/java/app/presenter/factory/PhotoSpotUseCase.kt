package app.presenter.factory

import com.veldatix.android.core.scheduler.BaseSchedulerProvider
import com.veldatix.android.data.repository.PhotoSpotRepository
import app.model.PhotoSpotEntity
import io.reactivex.Single

class PhotoSpotUseCase (private val mPhotoSpotRepo: PhotoSpotRepository, private val mScheduler: BaseSchedulerProvider){

    /**
     * cityId and page go straight to the repository; subscribeOn gets the io scheduler and observeOn the ui one.
     */
    fun loadPhotoSpots(cityId:Int,page:Int): Single<List<PhotoSpotEntity>> {
        return mPhotoSpotRepo
            .getPhotoSpot(cityId,page)
            .subscribeOn(mScheduler.io())
            .observeOn(mScheduler.ui())
    }
}
