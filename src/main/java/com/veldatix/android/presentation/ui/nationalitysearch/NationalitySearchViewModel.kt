/*
 * Turns submitted keywords into country lists for the search screen. search raises loading and
 * pushes a keyword into the use case. observerSearch subscribes to the use case's result stream,
 * clears loading on each emission and publishes the list. On error it logs, clears loading and
 * subscribes again. Every subscription is added to compositeDisposable from BaseViewModel.
 */
package com.veldatix.android.presentation.ui.nationalitysearch

import com.veldatix.android.core.livedata.SingleLiveEvent
import com.veldatix.android.core.ui.BaseViewModel
import com.veldatix.android.domain.usecase.search.SearchNationalityUseCase
import logging2.Logger
import app.model.Country2
import io.reactivex.rxkotlin.addTo

class NationalitySearchViewModel(private val mSearchNationalityUseCase: SearchNationalityUseCase) :
    BaseViewModel() {

    private val nationalitiesLiveData = SingleLiveEvent<List<Country2>>()

    val nationalities: SingleLiveEvent<List<Country2>>
        get() = nationalitiesLiveData

    private val loadingLiveData = SingleLiveEvent<Boolean>()

    val loading: SingleLiveEvent<Boolean>
        get() = loadingLiveData

    /**
     * The empty default is what the screen uses for its first, unfiltered load.
     */
    fun search(keyword: String = "") {
        loadingLiveData.value = true
        mSearchNationalityUseCase.submitKeyword(keyword)
    }

    fun observerSearch() {
        mSearchNationalityUseCase.execute()
            .doOnNext {
                loading.value = false
            }
            .subscribe(::onSearchNationalitySuccess, { error ->
                Logger.log(error)
                loadingLiveData.value = false
                // resubscribe after an error
                observerSearch()
            })
            .addTo(compositeDisposable)
    }

    private fun onSearchNationalitySuccess(results: List<Country2>) {
        nationalitiesLiveData.value = results
    }
}
