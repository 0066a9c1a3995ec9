package app.presenter.factory

import com.veldatix.android.core.scheduler.BaseSchedulerProvider
import com.veldatix.android.data.repository.CityRepository
import app.model.RegionEntity
import io.reactivex.Single

class RegionsUseCase (private val mCityRepository: CityRepository, private val mSchedulerProvider: BaseSchedulerProvider){

    /**
     * Regions come from the repository, with io handed to subscribeOn before ui is handed to observeOn.
     */
    fun loadRegions(): Single<List<RegionEntity>> {
        return mCityRepository
            .getRegions()
            .subscribeOn(mSchedulerProvider.io())
            .observeOn(mSchedulerProvider.ui())
    }
}
