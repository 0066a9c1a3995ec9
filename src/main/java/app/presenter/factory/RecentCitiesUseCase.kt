package app.presenter.factory

import com.veldatix.android.core.scheduler.BaseSchedulerProvider
import com.veldatix.android.data.repository.CityRepository
import app.model.RecentViewedEntity
import io.reactivex.Single

class RecentCitiesUseCase (private val mCityRepo: CityRepository, private val mScheduler: BaseSchedulerProvider){

    /**
     * Recent items come from getCities, with the io scheduler handed to subscribeOn and the ui scheduler to
     * observeOn.
     */
    fun loadRecentCities(): Single<List<RecentViewedEntity>> {
        return mCityRepo
            .getCities()
            .subscribeOn(mScheduler.io())
            .observeOn(mScheduler.ui())
    }
}
