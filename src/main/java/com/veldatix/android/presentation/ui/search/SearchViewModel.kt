/*
 * Drives a search screen by filling one-shot SingleLiveEvents, which the UI observes, from Rx use
 * cases. In browse mode (isSearchMode false) it loads popular cities, popular moments and recent
 * searches. In search mode it loads only cities and fires the empty-state events. Each text change
 * longer than two characters runs a city-and-moment query, and results are published only while
 * currentText is longer than one character. Every subscription goes into the inherited
 * compositeDisposable.
 */
package com.veldatix.android.presentation.ui.search

import app.di.GetFeaturedListById
import app.model.FeaturedDestinationEntity
import app.model.MomentEntity
import app.model.SearchEntity
import app.moment2.MomentsUseCase
import app.state2.TrackSearchState
import com.veldatix.android.core.livedata.SingleLiveEvent
import com.veldatix.android.core.ui.BaseViewModel
import com.veldatix.android.data.remote.response.CommonErrorState
import com.veldatix.android.data.remote.response.ErrorWrapper
import com.veldatix.android.domain.usecase.search.DeleteRecentSearchUseCase
import com.veldatix.android.domain.usecase.search.GetRecentSearchesUseCase
import com.veldatix.android.domain.usecase.search.SaveRecentSearchUseCase
import com.veldatix.android.domain.usecase.search.SearchCityAndMomentUseCase
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import logging2.Logger
import session.SessionUrlStore

class SearchViewModel(private val getRecentSearchUseCase: GetRecentSearchesUseCase,
                      private val saveRecentSearchUseCase: SaveRecentSearchUseCase,
                      private val deleteRecentSearchUseCase: DeleteRecentSearchUseCase,
                      private val getFeaturedDestinationUseCase: GetFeaturedListById,
                      private val getMomentsUseCase: MomentsUseCase,
                      private val searchCityAndMomentUseCase: SearchCityAndMomentUseCase,
                      private val mGetBaseUrlUseCase: SessionUrlStore)
    : BaseViewModel() {

    val searchResultsEvent = SingleLiveEvent<List<SearchEntity>>()
    val trackSearchEvent = SingleLiveEvent<TrackSearchState>()
    val errorMessageEvent = SingleLiveEvent<String>()
    val clearSearchEvent = SingleLiveEvent<Any>()
    val loadingEvent = SingleLiveEvent<Boolean>()
    val recentSearchesEvent = SingleLiveEvent<List<SearchEntity>>()
    val popularMomentsEvent = SingleLiveEvent<List<MomentEntity>>()
    val popularCitiesEvent = SingleLiveEvent<List<FeaturedDestinationEntity>>()
    val showEmptyStateEvent = SingleLiveEvent<Any>()
    val hideEmptyStateEvent = SingleLiveEvent<Any>()
    val requestCityUrlEvent = SingleLiveEvent<String>()
    val typeThreeSelectedEvent = SingleLiveEvent<SearchEntity>()
    val typeTwoSelectedEvent = SingleLiveEvent<SearchEntity>()
    val typeOneSelectedEvent = SingleLiveEvent<SearchEntity>()

    /**
     * False means browse mode; getRecentSearchSuccess reads it to drop recent results that arrive
     * after switching to search mode, and textChanged passes its negation to the search use case.
     */
    private var isSearchMode = false
    /**
     * Updated on every textChanged before the length check, so responses are checked and reported
     * against the latest text, not the text the request was made for.
     */
    var currentText: CharSequence = ""
        private set
    /**
     * Cleared on each successful response; the event receives a toList copy, so a later clear does
     * not alter a list already posted.
     */
    private val searchResults = ArrayList<SearchEntity>()
    /**
     * Handle to the latest search subscription, so the next qualifying change can remove it from
     * compositeDisposable.
     */
    private var searchDisposable: Disposable? = null

    private fun getRecentSearch() {
        getRecentSearchUseCase.execute()
                .subscribe(
                        {
                            getRecentSearchSuccess(it)
                        },
                        {
                            onRecentSearchError(it)
                        }
                )
                .addTo(compositeDisposable)
    }

    private fun getRecentSearchSuccess(searchResults: List<SearchEntity>) {
        if (!isSearchMode) {
            recentSearchesEvent.value = searchResults.toList()
        }
    }

    /**
     * clearSearchEvent fires first and cities load in both modes; in search mode the show and hide
     * empty-state events fire back to back.
     */
    fun updateSearchMode(isSearchMode: Boolean) {
        this.isSearchMode = isSearchMode
        clearSearchEvent.call()
        loadPopularCities()
        if (!this.isSearchMode) {
            loadPopularMoments()
            getRecentSearch()
        } else {
            showEmptyStateEvent.call()
            hideEmptyStateEvent.call()
        }
    }

    /**
     * Requests 4 and also caps the result with take(4); an empty list emits nothing, leaving the
     * previous value in place.
     */
    private fun loadPopularCities() {
        getFeaturedDestinationUseCase
                .execute(4)
                .subscribe(
                        {
                            if (it.isNotEmpty()) {
                                popularCitiesEvent.value = it.take(4)
                            }
                        },
                        {
                            Logger.log(it)
                        }
                ).addTo(compositeDisposable)
    }

    /**
     * Keeps only moments flagged isPopular and emits at most the first 5; if none are popular,
     * nothing is emitted.
     */
    private fun loadPopularMoments() {
        getMomentsUseCase
                .getMoments()
                .subscribe(
                        {
                            val moments = arrayListOf<MomentEntity>().apply {
                                addAll(it.filter { momentEntity ->
                                    momentEntity.isPopular
                                })
                            }
                            if (moments.isNotEmpty()) {
                                popularMomentsEvent.value = moments.take(5)
                            }
                        },
                        {
                            Logger.log(it)
                        }
                )
                .addTo(compositeDisposable)
    }

    /**
     * Only CommonErrorState failures reach the UI, with the current text as the message; any other
     * error only stops the loading indicator.
     */
    private fun onSearchFailed(throwable: Throwable) {
        loadingEvent.value = false
        if (ErrorWrapper.getErrorState(throwable) is CommonErrorState) {
            errorMessageEvent.value = currentText.toString()
        }
    }

    /**
     * The guard checks currentText, not text. If "par" is in flight and the user deletes down to
     * "p", the late response stops loading and empties the list but emits nothing. Had they
     * stopped at "pa" (length 2), the "par" results would still be shown. A null response is
     * tracked as 0 results and reported as no results.
     */
    private fun onSearchSucceeded(text: String, searchResults: List<SearchEntity>?) {
        loadingEvent.value = false
        this.searchResults.clear()
        if (currentText.length > 1) {
            trackSearchEvent.value =
                    TrackSearchState(text, searchResults?.size ?: 0)
            if (searchResults?.isNotEmpty() == true) {
                this.searchResults.addAll(searchResults)
            }
            if (this.searchResults.isEmpty()) {
                errorMessageEvent.value = currentText.toString()
            } else {
                searchResultsEvent.value = this.searchResults.toList()
            }
        }
    }

    /**
     * On success the recent list is reloaded, so the UI reflects the save.
     */
    fun saveRecentSearch(searchEntity: SearchEntity) {
        saveRecentSearchUseCase.execute(searchEntity, 10)
                .subscribe(
                        {
                            getRecentSearch()
                        },
                        {
                            onRecentSearchError(it)
                        }
                )
                .addTo(compositeDisposable)
    }

    /**
     * Any type other than 1, 2 or 3 is ignored without an event.
     */
    fun onSearchItemClicked(searchEntity: SearchEntity) {
        when (searchEntity.type) {
            1 -> typeOneSelectedEvent.value = searchEntity
            2 -> typeTwoSelectedEvent.value = searchEntity
            3 -> typeThreeSelectedEvent.value = searchEntity
        }
    }

    fun requestCity() {
        // Joins the base URL from the session store with the request-city path.
        requestCityUrlEvent.value = "${mGetBaseUrlUseCase.url}/request-city"
    }

    fun textChanged(text: CharSequence) {
        this.currentText = text
        // Example: "ab" (length 2) only clears the screen, while "abc" starts a query.
        if (text.length > 2) {
            // Every qualifying change starts a new request and cancels the previous one, so only
            // the latest response is handled.
            searchDisposable?.let { compositeDisposable.remove(it) }
            searchDisposable = searchCityAndMomentUseCase.execute(text.toString(), !isSearchMode)
                    .doOnSubscribe { loadingEvent.postValue(true) }
                    .subscribe(
                            { onSearchSucceeded(text.toString(), it) },
                            { onSearchFailed(it) }
                    )
                    .addTo(compositeDisposable)
        } else {
            // The in-flight request is not cancelled here, so its response can still arrive and is
            // filtered by onSearchSucceeded.
            clearSearchEvent.postValue(Any())
        }
    }

    /**
     * As with saving, a successful delete reloads the recent list.
     */
    fun deleteRecentSearch(searchEntity: SearchEntity) {
        deleteRecentSearchUseCase.execute(searchEntity)
                .subscribe(
                        {
                            getRecentSearch()
                        },
                        {
                            onRecentSearchError(it)
                        }
                )
                .addTo(compositeDisposable)
    }

    /**
     * Recent-search failures are only logged; the UI gets no event.
     */
    private fun onRecentSearchError(throwable: Throwable) {
        Logger.log(throwable)
    }
}
