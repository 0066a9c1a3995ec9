/*
 * Loads the countries for a slug and hands the result to the fragment through a list, a loading
 * flag and an empty event. Each load posts loading true when subscribed, and then either publishes
 * the list or fires the empty event. Both outcomes clear the loading flag.
 */
package com.veldatix.android.presentation.ui.city.allcities.explorecountry

import androidx.lifecycle.MutableLiveData
import com.veldatix.android.core.ui.BaseViewModel
import io.reactivex.rxkotlin.subscribeBy
import com.veldatix.android.core.livedata.SingleLiveEvent as SingleLiveEvent2
import logging.Logger
import app.model.CountryEntity
import io.reactivex.rxkotlin.addTo
import usecase.GetAllCountryUseCase

class ExploreByCountryViewModel constructor(
    private val mGetAllCountryUseCase: GetAllCountryUseCase,
) : BaseViewModel() {
    val countriesLiveData = MutableLiveData<List<CountryEntity>>()
    val emptyEvent = SingleLiveEvent2<Any>()
    val loadingLiveData = MutableLiveData<Boolean>()

    fun loadCountries(slug: String) {
        mGetAllCountryUseCase.execute(slug)
            .doOnSubscribe {
                loadingLiveData.postValue(true)
            }
            .subscribeBy(
                onError = this::onLoadCountryFailed,
                onSuccess = this::onLoadCountrySuccess
            )
            .addTo(compositeDisposable)
    }

    private fun onLoadCountryFailed(throwable: Throwable) {
        loadingLiveData.postValue(false)
        // A failed load hides the section just as a short list does.
        emptyEvent.call()
        Logger.logThrowable(throwable)
    }

    private fun onLoadCountrySuccess(countries: List<CountryEntity>) {
        loadingLiveData.value = false
        // Exactly 6 countries are published, while 5 fire the empty event instead.
        if (countries.size >= 6) { // hide suggested countries if it has less than 6 items
            countriesLiveData.value = countries
        } else {
            emptyEvent.call()
        }
    }
}
