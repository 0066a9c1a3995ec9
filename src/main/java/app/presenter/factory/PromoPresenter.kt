/*
 * Passes cityId and slug unchanged to CityRepository.getCityPhotos and returns its list of
 * CityNearbyEntity, subscribed on the io scheduler and observed on the ui scheduler.
 */
package app.presenter.factory

import com.veldatix.android.core.scheduler.BaseSchedulerProvider
import com.veldatix.android.data.repository.CityRepository
import app.model.CityNearbyEntity
import io.reactivex.Single

/**
 * Nearby cities of a city (the repository's city suggestions).
 */
class PromoPresenter (private val mCityRepository: CityRepository, private val mSchedulerProvider: BaseSchedulerProvider){

    fun execute(cityId: Int, slug: String): Single<List<CityNearbyEntity>> {
        return mCityRepository
            .getCityPhotos(cityId, slug)
            .subscribeOn(mSchedulerProvider.io())
            .observeOn(mSchedulerProvider.ui())
    }
}
