/*
 * Drives a paged city list scoped to a country or region, together with its filter and sort
 * panels. Selecting a country or region stores the slug, scopes the CitiesListRepository, clears
 * the old filter and sort state, and then reloads the options, whose first sort option becomes the
 * active one. Later sort or filter choices are pushed into the repository and followed by
 * invalidate(), so the paged list reloads. The SingleLiveEvent fields carry UI signals, while
 * cities, network state, total count and empty state come straight from the repository. Rx
 * subscriptions are added to the base class's compositeDisposable.
 */
package com.veldatix.android.presentation.ui.city.allcities.defaultcitieslist

import app.cityfilter.CitiesFilterOptionViewState
import app.cityfilter.SortBottomSheetViewState
import app.model.CityFilterEntity
import usecase.GetCitiesFilterAndSortOptionUseCase
import app.presenter.factory.GetCityFilterUseCase
import com.veldatix.android.core.extension.mapTo
import com.veldatix.android.core.ui.BaseViewModel
import com.veldatix.android.presentation.ui.city.allcities.defaultcitieslist.model.SortData
import com.veldatix.android.presentation.ui.city.allcities.defaultcitieslist.pagination.CitiesListRepository
import com.veldatix.android.presentation.ui.city.citydetail.CityDetailActivity
import com.veldatix.android.presentation.widget.form.FormComponentViewState
import io.reactivex.rxkotlin.addTo
import com.veldatix.android.core.livedata.SingleLiveEvent

class DefaultCitiesListViewModel constructor(
    private val mGetCityFilterUseCase: GetCityFilterUseCase,
    private val mGetCitiesFilterAndSortOptionUseCase: GetCitiesFilterAndSortOptionUseCase
) : BaseViewModel() {

    /**
     * These are set by selectCountry and selectRegion, and read for the navigation source, the
     * count query and the options request.
     */
    private var countrySlug: String? = null
    private var regionSlug: String? = null

    /**
     * Key of the currently selected sort option
     */
    private var selectedSortKey: String = ""

    val selectedSort = SingleLiveEvent<SortData>()

    /**
     * Receives the same compositeDisposable that this ViewModel's own subscriptions are added to.
     */
    private var citiesPagination: CitiesListRepository =
        CitiesListRepository(mGetCityFilterUseCase, compositeDisposable)

    /**
     * Used to show all sort options
     */
    val sortOptions = SingleLiveEvent<SortBottomSheetViewState?>()

    /**
     * Used to show all filter options
     */
    val filterComponents = SingleLiveEvent<List<FormComponentViewState>?>()

    /**
     * Used to show city list
     */
    val cities = citiesPagination.getPagedList()

    /**
     * Used to show the number of cities matching the current filter
     */
    val activeFilterCount = SingleLiveEvent<Int>()

    /**
     * Used to show filter container
     */
    val filterEvent = SingleLiveEvent<Any?>()

    /**
     * Used to show sort container
     */
    val sortEvent = SingleLiveEvent<Any?>()

    /**
     * Used to display the number of active filters
     */
    val filterCountLabel = SingleLiveEvent<String>()

    /**
     * Used to display the visibility of the active filter count
     */
    val filterCountVisible = SingleLiveEvent<Boolean>()

    /**
     * Used to display city detail page
     */
    val navigationEvent = SingleLiveEvent<CityDetailActivity.NavigationState>()

    /**
     * Network state of the city list loading
     */
    val filterAndSortData =
        citiesPagination.getNetworkState()

    /**
     * Get status of count of city
     */
    val totalCount = citiesPagination.getTotalCount()

    /**
     * Get error when load filter and sort case have any error
     */
    val errorEvent = SingleLiveEvent<Any?>()

    /**
     * Get status Empty when city list is empty
     */
    val emptyState = citiesPagination.getEmptyState()

    /**
     * Used to reset all form to default
     */
    val resetEvent = SingleLiveEvent<Any?>()

    /**
     * Region wins over country, and an empty slug counts as unset: with regionSlug "" and
     * countrySlug "x", the source is "all_cities_list_in_country".
     */
    fun onCityFilterSelected(cityFilter: CityFilterEntity) {
        if (regionSlug?.isNotEmpty() == true) {
            navigationEvent.value =
                CityDetailActivity.NavigationState("all_cities_list_in_region", 0, cityFilter.id)
        } else if (countrySlug?.isNotEmpty() == true) {
            navigationEvent.value =
                CityDetailActivity.NavigationState("all_cities_list_in_country", 0, cityFilter.id)
        } else {
            navigationEvent.value = CityDetailActivity.NavigationState("", 0, cityFilter.id)
        }
    }

    /**
     * This does nothing until filter components have loaded and are non-empty. After resetFilters
     * they are null, so clicks are ignored until loadFilterAndSortData succeeds.
     */
    fun onFilterClicked() {
        val filterData = filterComponents.value
        if (!filterData.isNullOrEmpty()) {
            filterEvent.call()
        }
    }

    /**
     * sortOptions is only set when at least one sort option arrives, so this stays inert until
     * then.
     */
    fun onSortClicked() {
        val sortData = sortOptions.value
        if (sortData != null) {
            sortEvent.call()
        }
    }

    /**
     * Clears everything tied to the previous scope. Nulling sortOptions and filterComponents keeps
     * the sort and filter buttons inert until new options arrive.
     */
    private fun resetFilters() {
        // Reset filter
        selectedSort.value = null
        filterCountLabel.value = ""
        filterCountVisible.value = false
        activeFilterCount.value = 0
        resetEvent.call()
        // Drops any filter applied under the previous scope.
        citiesPagination.setFilter(mapOf())
        // Clear data of filter and sort
        sortOptions.value = null
        filterComponents.value = null
    }

    /**
     * The repository is scoped first, then the state is reset, then the options are loaded.
     * Because the reset nulls selectedSort, a load that returns sort options invalidates the list.
     */
    fun selectCountry(countrySlug: String) {
        this.countrySlug = countrySlug
        citiesPagination.setCountries(listOf(countrySlug))
        resetFilters()
        loadFilterAndSortData()
    }

    /**
     * countrySlug is not cleared here, so both slugs can reach the options request and the count
     * query.
     */
    fun selectRegion(regionSlug: String) {
        this.regionSlug = regionSlug
        citiesPagination.setRegions(listOf(regionSlug))
        resetFilters()
        loadFilterAndSortData()
    }

    fun selectSort(selectedSort: String) {
        // Matches by each SortData's toString(), so callers must pass that form; with no match,
        // the sort and the list stay unchanged.
        sortOptions.value?.sortDataList?.find { it.toString() == selectedSort }?.let {
            this.selectedSort.value = it
            selectedSortKey = it.getValue()
            citiesPagination.setSortType(selectedSortKey)
            citiesPagination.invalidate()
        }
    }

    /**
     * Reloads the list under the new filter. The label is derived afterwards from the same map.
     */
    fun applyFilters(filter: Map<String, List<String>>) {
        // Update filter data
        citiesPagination.setFilter(filter)
        citiesPagination.invalidate()
        // Update label and visible
        updateFilterCount(filter)
    }

    /**
     * Counts selected values, not keys: {"a":["x","y"],"b":["z"],"c":[]} gives 3 and the label
     * "(3)". It uses postValue, so it may run off the main thread.
     */
    private fun updateFilterCount(data: Map<String, List<String>>) {
        var active = 0
        data.forEach {
            it.value.forEach { _ ->
                active += 1
            }
        }
        filterCountVisible.postValue(active > 0)
        if (active > 0) {
            filterCountLabel.postValue("($active)")
            filterCountVisible.postValue(true)
        } else {
            filterCountLabel.postValue("")
        }
    }

    /**
     * Runs the query with the current scope, sort and the given filter without touching the paged
     * list, and publishes only the result's count; on error it shows 0.
     */
    fun loadCitiesWithFilter(filter: Map<String, List<String>>) {

        val countryList = countrySlug?.let { listOf(it) }
        val regionList = regionSlug?.let { listOf(it) }
        // Passes the selected sort's value, or an empty string when nothing is selected.
        mGetCityFilterUseCase.execute(
            countryList,
            regionList,
            selectedSort.value?.getValue() ?: "",
            filter,
            1,
            1
        ).toObservable()
            .subscribe({ pageResults ->
                activeFilterCount.value = pageResults.count
            }, {
                activeFilterCount.value = 0
            })
            .addTo(compositeDisposable)
    }

    fun loadFilterAndSortData() {
        // Missing slugs are sent as empty strings.
        mGetCitiesFilterAndSortOptionUseCase.execute(regionSlug ?: "", countrySlug ?: "")
            .map { result ->
                CitiesFilterOptionViewState(
                    formDatas = result.filter.mapTo { data ->
                        FormComponentViewState.create(data)
                    },
                    sortDatas = result.sortBy.mapTo { data ->
                        SortData(
                            data.title, data.value
                        )
                    }
                )
            }.subscribe({ result ->
                //update form data
                filterComponents.value = result.formDatas
                //update sort data, we need to update sort list first then update the selected sort
                if (result.sortDatas.isNotEmpty()) {
                    sortOptions.value = SortBottomSheetViewState(result.sortDatas, 0)
                    val firstSortData = result.sortDatas[0]
                    // Reloads only when the first option differs from the current selection, for
                    // example after a reset (null). If it is the same option, the loaded pages are
                    // kept.
                    if (selectedSort.value == null || selectedSort.value != firstSortData) {
                        citiesPagination.setSortType(firstSortData.getValue())
                        citiesPagination.invalidate()
                    }
                    selectedSort.value = firstSortData
                }
            }, {
                // A failure in the request or the mapping leaves the filter and sort fields as
                // they were, which is null after a reset.
                errorEvent.call()
            })
            .addTo(compositeDisposable)
    }

    /**
     * Hands the retry to the repository; the filters and sort stay unchanged.
     */
    fun refreshCities() {
        citiesPagination.retry()
    }
}
