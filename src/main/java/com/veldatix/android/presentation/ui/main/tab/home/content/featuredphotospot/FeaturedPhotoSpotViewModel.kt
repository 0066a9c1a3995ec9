/*
 * Drives the home tab's featured photo-spot section. loadData fetches the featured block,
 * publishes its title, subtitle and cities, then auto-selects the first city, which starts a
 * second request for that city's spots. The chosen city stays in mSelectedCity for later clicks.
 * Results and navigation requests go out through SingleLiveEvent fields the fragment observes, and
 * each subscription joins compositeDisposable.
 */
package com.veldatix.android.presentation.ui.main.tab.home.content.featuredphotospot

import com.veldatix.android.core.livedata.SingleLiveEvent
import com.veldatix.android.core.scheduler.BaseSchedulerProvider
import com.veldatix.android.core.ui.BaseViewModel
import app.di.GetFeaturedBanners
import app.model.FeaturedPhotoSpotEntity
import app.model.FeaturedPhotoSpotCityEntity
import app.model.PhotoSpotEntity
import app.veldalor.NavigatePhotoSpotGalleryState
import app.presenter.factory.PhotoSpotUseCase
import io.reactivex.rxkotlin.addTo
import logging.Logger

class FeaturedPhotoSpotViewModel(
    private val mGetFeaturedPhotoSpotUseCase: GetFeaturedBanners,
    private val mGetPhotoSpotUseCase: PhotoSpotUseCase,
    private val mSchedulers: BaseSchedulerProvider
) : BaseViewModel() {

    /**
     * Set only by selectPhotoSpot; as a lateinit it throws if openPhotoSpot or openCityDetail
     * reads it before any city was selected.
     */
    lateinit var mSelectedCity: FeaturedPhotoSpotCityEntity
    /**
     * Kept so updateEmptyState can decide visibility on completion; stays empty until a success
     * arrives.
     */
    private var cities: List<FeaturedPhotoSpotCityEntity> = emptyList()

    val title = SingleLiveEvent<String>()
    val subtitle = SingleLiveEvent<String>()
    val cityName = SingleLiveEvent<String>()

    val citiesLiveData = SingleLiveEvent<List<FeaturedPhotoSpotCityEntity>>()
    val photoSpotsLiveData = SingleLiveEvent<List<PhotoSpotEntity>>()
    val photoSpotGalleryEvent = SingleLiveEvent<NavigatePhotoSpotGalleryState>()
    val cityDetailEvent = SingleLiveEvent<Int>()
    
    val emptyVisibility = SingleLiveEvent<Boolean>()

    fun openPhotoSpot(photoSpot: PhotoSpotEntity) {
        photoSpotGalleryEvent.value =
            NavigatePhotoSpotGalleryState(mSelectedCity.id, photoSpot, "homepage_syrebex")
    }

    fun selectPhotoSpot(city: FeaturedPhotoSpotCityEntity) {
        mSelectedCity = city
        cityName.value = city.name

        // Requests at most 10 spots for the chosen city, with a new request on each selection.
        mGetPhotoSpotUseCase.loadPhotoSpots(mSelectedCity.id, 10)
            .subscribe(photoSpotsLiveData::setValue, {
                // On error the previous city's spots are cleared and the error is only logged.
                photoSpotsLiveData.value = emptyList()
                Logger.logThrowable(it)
            })
            .addTo(compositeDisposable)
    }

    private fun loadPhotoSpotCities() {
        mGetFeaturedPhotoSpotUseCase
            .execute()
            .subscribeOn(mSchedulers.io())
            .observeOn(mSchedulers.ui())
            .subscribe(::onLoadFeaturedPhotoSpotSuccess, ::onLoadFeaturedPhotoSpotFailed) {
                // Runs only on completion, never after an error, so on failure the error handler
                // alone sets visibility to false.
                updateEmptyState()
            }
            .addTo(compositeDisposable)
    }

    private fun onLoadFeaturedPhotoSpotFailed(error: Throwable) {
        emptyVisibility.value = false
        Logger.logThrowable(error)
    }

    private fun onLoadFeaturedPhotoSpotSuccess(featuredPhotoSpot: FeaturedPhotoSpotEntity) {
            cities = featuredPhotoSpot.cities
            title.value = featuredPhotoSpot.title
            subtitle.value = featuredPhotoSpot.subtitle
            // The city strip is published only for two or more cities; with exactly one, the strip
            // is not shown and only that city's spots appear.
            if (featuredPhotoSpot.cities.size > 1) {
                citiesLiveData.value = featuredPhotoSpot.cities
            }

            // With zero cities nothing is selected, and completion then sets emptyVisibility to
            // false.
            if (featuredPhotoSpot.cities.isNotEmpty()) {
                selectPhotoSpot(featuredPhotoSpot.cities[0])
            }
    }

    fun openCityDetail() {
        cityDetailEvent.value = mSelectedCity.id
    }

    private fun updateEmptyState() {
        emptyVisibility.value = cities.isNotEmpty()
    }


    fun loadData() {
        loadPhotoSpotCities()
    }
}
