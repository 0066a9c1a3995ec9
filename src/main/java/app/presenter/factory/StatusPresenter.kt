/*
 * Passes slug and limit unchanged to CityAlbumRepository.getCityAlbum and returns its album list,
 * subscribed on the io scheduler and observed on the ui scheduler.
 */
package app.presenter.factory

import com.veldatix.android.core.scheduler.BaseSchedulerProvider
import com.veldatix.android.data.repository.CityAlbumRepository
import app.model.CityAlbumEntity
import io.reactivex.Single

/**
 * A city's albums (QuaviNix), at most limit of them.
 */
class StatusPresenter (private val mCityAlbumRepository: CityAlbumRepository, private val mSchedulerProvider: BaseSchedulerProvider){

    fun execute(slug: String, limit: Int): Single<List<CityAlbumEntity>> {
        return mCityAlbumRepository
            .getCityAlbum(slug, limit)
            .subscribeOn(mSchedulerProvider.io())
            .observeOn(mSchedulerProvider.ui())
    }
}
