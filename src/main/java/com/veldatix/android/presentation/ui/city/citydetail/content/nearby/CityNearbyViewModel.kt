/*
 * Loads nearby cities for a city id and slug through the injected presenter. The outcome becomes
 * one of two events for the fragment: a list capped at five entries, or an empty signal.
 */
package com.veldatix.android.presentation.ui.city.citydetail.content.nearby

import com.veldatix.android.core.livedata.SingleLiveEvent
import com.veldatix.android.core.ui.BaseViewModel
import io.reactivex.rxkotlin.addTo
import logging.Logger
import app.model.CityNearbyEntity
import app.presenter.factory.PromoPresenter

class CityNearbyViewModel(private val mGetCityNearbyUseCase: PromoPresenter) : BaseViewModel() {
    val citiesLiveData = SingleLiveEvent<List<CityNearbyEntity>>()
    val emptyLiveData = SingleLiveEvent<Any>()

    fun loadNearbyCities(cityId: Int, slug: String) {
        loadCitySuggestion(cityId, slug)
    }

    private fun loadCitySuggestion(cityId: Int, slug: String) {
        mGetCityNearbyUseCase.execute(cityId, slug)
                .subscribe(::onGetCitySuggestionSuccess, ::onGetCitySuggestionFailed)
                .addTo(compositeDisposable)
    }

    private fun onGetCitySuggestionFailed(throwable: Throwable) {
        // A failure and an empty result both end in this event, so the fragment hides the section
        // either way. The error is only logged.
        emptyLiveData.call()
        Logger.logThrowable(throwable)
    }

    private fun onGetCitySuggestionSuccess(cityNearby: List<CityNearbyEntity>) {
        if (cityNearby.isNotEmpty()) {
            // For example, eight results show the first five, and three results show all three.
            citiesLiveData.value = cityNearby.take(5)
        } else {
            emptyLiveData.call()
        }
    }

}
