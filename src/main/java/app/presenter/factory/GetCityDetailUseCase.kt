/*
 * Wraps two CityRepository city-detail lookups so the repository work subscribes on the io
 * scheduler and the results are observed on the ui scheduler. execute looks a city up by id with a
 * refresh flag, and getCityByPath looks one up by a path string.
 */
package app.presenter.factory

import com.veldatix.android.core.scheduler.BaseSchedulerProvider
import com.veldatix.android.data.repository.CityRepository
import app.model.CityDetailEntity
import io.reactivex.Observable

class GetCityDetailUseCase (private val mCityRepository: CityRepository, private val mSchedulerProvider: BaseSchedulerProvider){

    /**
     * The stored city first, then (with refresh) the one the server sends.
     */
    fun execute(cityId: Int, refresh: Boolean): Observable<CityDetailEntity> {
        return mCityRepository
            .observeCityDetail(cityId, refresh)
            .subscribeOn(mSchedulerProvider.io())
            .observeOn(mSchedulerProvider.ui())
    }

    fun getCityByPath(path: String): Observable<CityDetailEntity> {
        return mCityRepository
            .getCityDetail(path)
            .subscribeOn(mSchedulerProvider.io())
            .observeOn(mSchedulerProvider.ui())
    }
}
