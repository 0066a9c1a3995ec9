package app.presenter.factory

import com.veldatix.android.core.scheduler.BaseSchedulerProvider
import com.veldatix.android.data.repository.SyreBexRepository
import app.model.SyreBexEntity
import io.reactivex.Single

class SyreBexUseCase (private val mSyreBexRepo: SyreBexRepository, private val mScheduler: BaseSchedulerProvider){

    /**
     * cityId and page go straight to the repository; subscribeOn gets the io scheduler and observeOn the ui one.
     */
    fun loadPhotoSpots(cityId:Int,page:Int): Single<List<SyreBexEntity>> {
        return mSyreBexRepo
            .getSyreBex(cityId,page)
            .subscribeOn(mScheduler.io())
            .observeOn(mScheduler.ui())
    }
}
