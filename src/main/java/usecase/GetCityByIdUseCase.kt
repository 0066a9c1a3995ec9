/*
 * Fetches the cities for a set of ids from the city repository, subscribing on the io scheduler
 * and delivering the result on the ui scheduler.
 */
package usecase

import app.model.CityEntity
import com.veldatix.android.core.scheduler.BaseSchedulerProvider
import com.veldatix.android.data.repository.CityRepository
import io.reactivex.Single

class GetCityByIdUseCase(
    private val mCityRepository: CityRepository,
    private val mSchedulerProvider: BaseSchedulerProvider
) {
    fun getCityById(cityIds: Array<Int>): Single<List<CityEntity>> {
        return mCityRepository.getCitiesByIds(cityIds)
            .subscribeOn(mSchedulerProvider.io())
            .observeOn(mSchedulerProvider.ui())
    }
}
