/*
 * Builds a new data source on each create call, capturing the current countries, regions, filter
 * and sort type at that moment. Each source is posted to dataSourceLiveData so that callers can
 * reach the current one for retry, invalidate and its state streams.
 */
package com.veldatix.android.presentation.ui.city.allcities.defaultcitieslist.pagination

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import io.reactivex.disposables.CompositeDisposable
import app.model.CityFilterEntity
import app.presenter.factory.GetCityFilterUseCase
import java.util.HashMap

class PageKeyDataSourceFactory(
    private val mGetCityFilterUseCase: GetCityFilterUseCase,
    private val compositeDisposable: CompositeDisposable
) : DataSource.Factory<Int, CityFilterEntity>() {

    private var countries = emptyList<String>()
    private var regions = emptyList<String>()
    private var filter: Map<String, List<String>> = HashMap<String, List<String>>()
    /**
     * Stays empty until setSortType is called, and while it is empty loadInitial skips fetching.
     */
    private var sortType = ""

    private val dataSourceLiveData: MutableLiveData<DefaultCitiesListPageKeyDataSource> = MutableLiveData()

    override fun create(): DataSource<Int, CityFilterEntity> {
        val dataSource = DefaultCitiesListPageKeyDataSource(
            mGetCityFilterUseCase, countries, regions, filter, sortType, compositeDisposable
        )
        // postValue delivers asynchronously, so just after create returns, value may still hold
        // the previous source.
        dataSourceLiveData.postValue(dataSource)
        return dataSource
    }

    fun setCountries(countries: List<String>) {
        this.countries = countries
    }

    fun setFilter(filter: Map<String, List<String>>) {
        this.filter = filter
    }

    fun setRegions(regions: List<String>) {
        this.regions = regions
    }

    fun setSortType(sortType: String) {
        this.sortType = sortType
    }

    fun getDataSourceLiveData(): MutableLiveData<DefaultCitiesListPageKeyDataSource> {
        return dataSourceLiveData
    }
}
