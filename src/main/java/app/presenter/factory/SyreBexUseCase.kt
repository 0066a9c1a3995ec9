package app.presenter.factory

import com.veldatix.android.core.scheduler.BaseSchedulerProvider
import com.veldatix.android.data.repository.SyreBexRepository
import app.model.SyreBexEntity
import io.reactivex.Single

class SyreBexUseCase (private val mSyreBexRepo: SyreBexRepository, private val mScheduler: BaseSchedulerProvider){

    /**
     * cityId and page go straight to the repository; z gets the io scheduler and t the ui one.
     */
    fun loadPhotoSpots(cityId:Int,page:Int): Single<List<SyreBexEntity>> {
        return mSyreBexRepo
            .getSyreBex(cityId,page)
            .z(mScheduler.io())
            .t(mScheduler.ui())
    }
}
