/*
 * Runs city searches and filters through CityRepository, subscribing on io and observing on ui.
 * execute merges the country and region choices into a copy of the caller's filter map before
 * calling searchCities. executeForCountry and executeForRegion pass their map unchanged to
 * filterCities and sortCities.
 */
package app.presenter.factory

import com.veldatix.android.core.scheduler.BaseSchedulerProvider
import com.veldatix.android.data.repository.CityRepository
import app.model.CityFilterResultEntity
import io.reactivex.Single

class GetCityFilterUseCase (private val mCityRepository: CityRepository, private val mSchedulerProvider: BaseSchedulerProvider){

    /**
     * One page of cities for the chosen countries and regions, on top of the filter's own keys
     * (an empty list leaves the filter's own key in place).
     */
    fun execute(
        countries: List<String>?,
        regions: List<String>?,
        sortBy: String,
        filter: Map<String, List<String>>,
        limit: Int,
        page: Int
    ): Single<CityFilterResultEntity> {
        // Copies the map so the puts below never change the caller's filter.
        val filters = HashMap(filter)
        // A non-empty list replaces the whole key. For example, filter {country=[a], type=[x]}
        // with countries [b, c] gives {country=[b, c], type=[x]}, while a null list keeps [a].
        countries?.takeIf { it.isNotEmpty() }?.let { filters.putAll(buildFilters(it, "country")) }
        regions?.takeIf { it.isNotEmpty() }?.let { filters.putAll(buildFilters(it, "region")) }
        return mCityRepository
            .searchCities(sortBy, filters, limit, page)
            .subscribeOn(mSchedulerProvider.io())
            .observeOn(mSchedulerProvider.ui())
    }

    fun executeForCountry(slug: String, filters: Map<String, List<String>>, type: String, limit: Int): Single<CityFilterResultEntity> {
        return mCityRepository
            .filterCities(slug, filters, limit, type)
            .subscribeOn(mSchedulerProvider.io())
            .observeOn(mSchedulerProvider.ui())
    }

    fun executeForRegion(slug: String, filters: Map<String, List<String>>, type: String, limit: Int): Single<CityFilterResultEntity> {
        return mCityRepository
            .sortCities(slug, filters, limit, type)
            .subscribeOn(mSchedulerProvider.io())
            .observeOn(mSchedulerProvider.ui())
    }

    companion object {
        fun buildFilters(values: List<String>, key: String): Map<String, List<String>> = mapOf(key to values)
    }
}
