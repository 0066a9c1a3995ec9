/*
 * Holds the selected country as two plain live values and two one-shot event streams, all of them
 * set together by selectCountry.
 */
package com.veldatix.android.presentation.ui.city.citiesbycountry

import androidx.lifecycle.MutableLiveData
import app.model.CountryEntity
import app.presenter.factory.CitySaveUseCase
import com.veldatix.android.core.ui.BaseViewModel
import analytics2.SingleLiveEvent2

class CitiesByCountryViewModel(private val mSaveRecentViewedUseCase: CitySaveUseCase) : BaseViewModel() {

    private val countrySlugEvent = SingleLiveEvent2<String>()
    private val countryNameEvent = SingleLiveEvent2<String>()
    private val countrySlug = MutableLiveData<String>()
    private val countryName = MutableLiveData<String>()

    /**
     * Sets the plain values first, records the country through the save use case, and only then
     * sets the events. Observers reacting to an event therefore find the plain values already
     * updated.
     */
    fun selectCountry(countrySlug: String, countryName: String) {
        this.countrySlug.value = countrySlug
        this.countryName.value = countryName
        mSaveRecentViewedUseCase.saveCountry(CountryEntity(countryName, countrySlug))
        countrySlugEvent.value = countrySlug
        countryNameEvent.value = countryName
    }

    /**
     * The getters return the mutable objects themselves, so callers can write to them as well as
     * observe them.
     */
    fun getCountryName(): MutableLiveData<String> {
        return countryName
    }

    fun getCountrySlug(): MutableLiveData<String> {
        return countrySlug
    }

    fun getCountrySlugEvent(): SingleLiveEvent2<String> {
        return countrySlugEvent
    }

    fun getCountryNameEvent(): SingleLiveEvent2<String> {
        return countryNameEvent
    }

}
