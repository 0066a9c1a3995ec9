/*
 * Drives a city-picker screen. The caller passes in a cart moment and a source once. Keyword
 * searches then go to the search use case, and observeSearchCity turns its result stream into
 * loading, tracking, result and error events. Picking a city first clears the stored main order
 * code. If that succeeds, it emits a navigation state built from the source, the city and the
 * moment. Popular cities and a request URL are fetched into their own events, and every
 * subscription is added to the shared composite disposable.
 */
package com.veldatix.android.presentation.ui.mainorder.selectcity

import com.veldatix.android.core.livedata.SingleLiveEvent
import com.veldatix.android.core.scheduler.BaseSchedulerProvider
import com.veldatix.android.core.ui.BaseViewModel
import com.veldatix.android.data.remote.response.CommonErrorState
import com.veldatix.android.data.remote.response.ErrorWrapper
import com.veldatix.android.domain.usecase.mainorder.SetMainOrderUseCase
import com.veldatix.android.domain.usecase.search.SearchCityUseCase
import com.veldatix.android.presentation.ui.mainorder.selectpackage.MainOrderSelectSessionPackageActivity
import com.veldatix.android.presentation.ui.mainorder.viewparam.MainOrderCartCity
import com.veldatix.android.presentation.ui.mainorder.viewparam.MainOrderCartMoment
import timber.log.Timber
import app.di.GetFeaturedListById
import app.model.CityEntity
import app.state2.TrackSearchState
import request.CityRequestUrlBuilder
import io.reactivex.rxkotlin.addTo

class MainOrderSelectCityViewModel(
    private val searchCityUseCase: SearchCityUseCase,
    private val getFeaturedDestinationUseCase: GetFeaturedListById,
    private val clearMainOrderCodeUseCase: SetMainOrderUseCase,
    private val getUrlUseCase: CityRequestUrlBuilder,
    private val schedulerProvider: BaseSchedulerProvider,
) : BaseViewModel() {

    /**
     * Guards initialize so only the first call stores the moment and source; later calls with
     * other values are ignored.
     */
    private var initialized = false
    private var cartMoment: MainOrderCartMoment? = null
    private var source = ""
    /**
     * Last keyword passed to search; only search changes it.
     */
    var keyword: String = ""
        private set
    val selectedCityName: SingleLiveEvent<String> = SingleLiveEvent()
    val selectedCityCode: SingleLiveEvent<String> = SingleLiveEvent()
    val searchResults: SingleLiveEvent<List<CityEntity>> = SingleLiveEvent()
    val errorEvent: SingleLiveEvent<String> = SingleLiveEvent()
    val invalidKeywordEvent: SingleLiveEvent<Any> = SingleLiveEvent()
    val loading: SingleLiveEvent<Boolean> = SingleLiveEvent()
    val popularCities: SingleLiveEvent<List<CityEntity>> = SingleLiveEvent()
    val sessionPackageEvent: SingleLiveEvent<MainOrderSelectSessionPackageActivity.NavigationState> =
        SingleLiveEvent()
    /**
     * Tracking payload of keyword and result count, set before either the results or the error
     * event.
     */
    val searchResult = SingleLiveEvent<TrackSearchState>()
    val urlEvent = SingleLiveEvent<String>()

    /**
     * Must be subscribed before search is used, because submitted keywords only reach the events
     * through this subscription.
     */
    fun observeSearchCity() {
        searchCityUseCase.observeResults()
            .observeOn(schedulerProvider.ui())
            .doOnNext { loading.postValue(false) }
            .subscribe(
                { (searchKeyword, cities) ->
                    onSearchSucceeded(
                        searchKeyword,
                        cities
                    )
                },
                { throwable -> onSearchFailed(throwable) }
            )
            .addTo(compositeDisposable)
    }

    /**
     * An error ends the Rx stream, so the subscription is made again at the end; without it, later
     * searches would emit nothing.
     */
    private fun onSearchFailed(throwable: Throwable) {
        loading.setValue(false)
        // The message must match exactly; other errors emit errorEvent only when ErrorWrapper
        // classifies them as CommonErrorState, otherwise only loading is cleared.
        if (throwable.message == "error, minimum keyword length is 2") {
            invalidKeywordEvent.call()
        } else {
            val errorState = ErrorWrapper.getErrorState(throwable)
            if (errorState is CommonErrorState) {
                errorEvent.call()
            }
        }
        observeSearchCity() // resubscribe to the use case
    }

    private fun onSearchSucceeded(searchKeyword: String, cities: List<CityEntity>) {
        searchResult.setValue(TrackSearchState(searchKeyword, cities.size))
        // An empty list is treated as an error: a keyword with no matches gives
        // TrackSearchState(keyword, 0) and then errorEvent.
        if (cities.isEmpty()) errorEvent.call()
        else searchResults.setValue(cities)
    }

    fun search(keyword: String) {
        this.keyword = keyword
        // Loading is turned on here and turned off by the observer in observeSearchCity.
        loading.setValue(true)
        searchCityUseCase.submitKeyword(this.keyword)
    }

    /**
     * Uses the description when it is non-empty, otherwise the name; with no moment, both events
     * receive null.
     */
    fun publishSelectedCity() {
        selectedCityName.setValue(
            if (cartMoment != null && !cartMoment?.description.isNullOrEmpty()) {
                cartMoment?.description
            } else {
                cartMoment?.name
            }
        )
        selectedCityCode.setValue(cartMoment?.others)
    }

    fun fetchUrl() {
        urlEvent.setValue(getUrlUseCase.getRequestCityUrl())
    }

    fun showKeywordTooShort() {
        invalidKeywordEvent.call()
    }

    fun selectCity(city: CityEntity) {
        val moment = cartMoment
        // With a moment, navigation waits until clearing the main order code completes.
        if (moment != null) {
            if (clearMainOrderCodeUseCase.execute()
                    .subscribe({
                        sessionPackageEvent.setValue(
                            MainOrderSelectSessionPackageActivity.NavigationState(
                                source,
                                MainOrderCartCity.CREATOR.fromEntity(city),
                                moment
                            )
                        )
                    }, {
                        // On error no navigation happens and the user stays on this screen.
                    })
                    .addTo(compositeDisposable) != null
            ) return
        }
        // No moment selected yet: go back instead of opening the package screen
        getBackToMainScreen().call()
    }

    fun initialize(moment: MainOrderCartMoment, source: String) {
        if (!initialized) {
            this.cartMoment = moment
            this.source = source
            initialized = true
        }
    }

    fun loadPopularCities() {
        // Requests 10 featured items and maps each to a CityEntity; failures are only logged.
        getFeaturedDestinationUseCase.execute(10).subscribe(
            { featuredDestinations ->
                popularCities.value = featuredDestinations.map { CityEntity.toEntity(it) }
            },
            { Timber.d(it) }
        ).addTo(compositeDisposable)
    }

}
