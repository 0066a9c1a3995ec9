/*
 * Fetches the city filter and sort options for a region and country from the city repository.
 */
package usecase

import app.model.CitiesFilterOptionsEntity
import com.veldatix.android.core.scheduler.BaseSchedulerProvider
import com.veldatix.android.data.repository.CityRepository
import io.reactivex.Observable

class GetCitiesFilterAndSortOptionUseCase(
    private val mCityRepository: CityRepository,
    private val mSchedulerProvider: BaseSchedulerProvider
) {
    fun execute(regionSlug: String, countrySlug: String): Observable<CitiesFilterOptionsEntity> {
        // Work is subscribed on the io scheduler, and each emission is delivered on the ui
        // scheduler.
        return mCityRepository.getCitiesFilterOption(regionSlug, countrySlug)
            .subscribeOn(mSchedulerProvider.io())
            .observeOn(mSchedulerProvider.ui())
    }
}
