/*
 * Exposes a LiveData of paged city results and passes query settings to one shared data-source
 * factory. The setters only change what the next data source is built with, so invalidate must
 * follow for new countries, regions, filter or sort type to take effect. The empty, network and
 * count streams use switchMap to follow whichever data source the factory most recently posted.
 */
package com.veldatix.android.presentation.ui.city.allcities.defaultcitieslist.pagination

import androidx.lifecycle.LiveData
import androidx.lifecycle.switchMap
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import io.reactivex.disposables.CompositeDisposable
import app.model.CityFilterEntity
import network.NetworkState
import app.presenter.factory.GetCityFilterUseCase

class CitiesListRepository(
    getCityFilterUseCase: GetCityFilterUseCase,
    compositeDisposable: CompositeDisposable
) {

    private val factory = PageKeyDataSourceFactory(getCityFilterUseCase, compositeDisposable)

    fun getPagedList(): LiveData<PagedList<CityFilterEntity>> {
        // The page size of 10 matches the size hard-coded in the data source's requests.
        // Placeholders are disabled, so the list holds only loaded items.
        val config = PagedList.Config.Builder()
            .setEnablePlaceholders(false)
            .setPrefetchDistance(1)
            .setPageSize(10)
            .build()

        return LivePagedListBuilder(factory, config).build()
    }

    fun setCountries(countries: List<String>) = factory.setCountries(countries)

    fun setFilter(filter: Map<String, List<String>>){
        factory.setFilter(filter)
    }

    fun setRegions(regions: List<String>) = factory.setRegions(regions)

    fun setSortType(sortType: String) = factory.setSortType(sortType)

    fun getEmptyState(): LiveData<Boolean> = factory.getDataSourceLiveData().switchMap {
            dataSource -> dataSource.getEmptyState()
    }

    fun getNetworkState(): LiveData<NetworkState> =
        factory.getDataSourceLiveData().switchMap {
            dataSource -> dataSource.getNetworkState()
    }

    fun getTotalCount(): LiveData<Int> =
        factory.getDataSourceLiveData().switchMap {
                dataSource -> dataSource.getTotalCount()
        }


    fun invalidate() {
        // Does nothing until the factory has posted its first data source, because value is null
        // until then.
        factory.getDataSourceLiveData().value?.invalidate()
    }

    fun retry() {
        factory.getDataSourceLiveData().value?.retry()
    }

    companion object
}
