/*
 * Loads cities for a country or a region through GetCityFilterUseCase and reports the outcome as
 * one-shot events for the list fragment. setCountryData and setRegionData record the slug and set
 * mode; together with topFiveMode these choose the request's key and limit, decide whether a
 * result is shown or emptied, and pick the label sent with a city selection. publishTitle reuses
 * the stored slug.
 */
package com.veldatix.android.presentation.ui.city.explorecity.content

import app.presenter.factory.GetCityFilterUseCase
import com.veldatix.android.core.livedata.SingleLiveEvent
import com.veldatix.android.core.ui.BaseViewModel
import app.model.CityFilterEntity
import app.model.CityFilterResultEntity
import com.veldatix.android.presentation.ui.city.citydetail.CityDetailActivity
import io.reactivex.rxkotlin.addTo
import timber.log.Timber

class ExploreCityListFragmentViewModel(private val mGetCityFilterUseCase: GetCityFilterUseCase) : BaseViewModel() {
    /**
     * 0 after setCountryData, 1 after setRegionData.
     */
    private var mode = 0
    private var topFiveMode = false

    val cities: SingleLiveEvent<List<CityFilterEntity>> = SingleLiveEvent()
    val modeEvent: SingleLiveEvent<Boolean> = SingleLiveEvent()
    val titleEvent: SingleLiveEvent<String> = SingleLiveEvent()
    val emptyEvent: SingleLiveEvent<Any> = SingleLiveEvent()
    val cityDetailEvent: SingleLiveEvent<CityDetailActivity.NavigationState> = SingleLiveEvent()
    private var currentSlug = ""

    fun selectCity(city: CityFilterEntity) {
        // Example: topFiveMode true after setRegionData gives "top_cities_in_region"; with
        // topFiveMode false the label is always "city_list".
        val mode = when {
            topFiveMode && mode == 0 -> "top_cities_in_country"
            topFiveMode && mode == 1 -> "top_cities_in_region"
            else -> "city_list"
        }
        cityDetailEvent.setValue(CityDetailActivity.NavigationState(mode, 0, city.id))
    }

    fun setTopFive(topFive: Boolean) {
        topFiveMode = topFive
        // The fragment builds its layout from this event, so it fires even when the value is
        // unchanged.
        modeEvent.value = topFive
    }

    private fun onLoadCityFilterFailed(throwable: Throwable) {
        emptyEvent.call()
        Timber.d(throwable)
    }

    private fun onLoadCityFilterSuccess(result: CityFilterResultEntity) {
        // In top-five mode a section is only shown with enough cities.
        if (result.cities.isEmpty() ||
            (topFiveMode && mode == 1 && result.count < 15) ||
            (topFiveMode && mode == 0 && result.count < 8)
        ) {
            emptyEvent.call()
        } else {
            cities.value = result.cities
        }
    }

    fun setCountryData(slug: String) {
        currentSlug = slug
        mode = 0
        val filters: Map<String, List<String>> = GetCityFilterUseCase.buildFilters(listOf(slug), "country")
        // Country always uses the TOP_FIVE_COUNTRY key; only the limit changes, 5 in top-five mode
        // and 10 otherwise.
        val disposable = mGetCityFilterUseCase.executeForCountry(slug, filters, "TOP_FIVE_COUNTRY", if (topFiveMode) 5 else 10)
            .subscribe(
                { onLoadCityFilterSuccess(it) },
                { onLoadCityFilterFailed(it) }
            )
        disposable.addTo(compositeDisposable)
    }

    fun setRegionData(slug: String) {
        currentSlug = slug
        mode = 1
        val filters: Map<String, List<String>> = GetCityFilterUseCase.buildFilters(listOf(slug), "region")
        // Unlike the country load, the key here follows the mode: TOP_FIVE_REGION or EXPLORE_CITY.
        val disposable = mGetCityFilterUseCase.executeForRegion(
            slug,
            filters,
            if (topFiveMode) "TOP_FIVE_REGION" else "EXPLORE_CITY",
            if (topFiveMode) 5 else 10
        ).subscribe(
            { onLoadCityFilterSuccess(it) },
            { onLoadCityFilterFailed(it) }
        )
        disposable.addTo(compositeDisposable)
    }

    /**
     * Sends the slug of the latest load, which the fragment passes to CitiesByRegionActivity.
     */
    fun publishTitle() {
        titleEvent.value = currentSlug
    }
}
