package com.veldatix.android.presentation.ui.main.tab.home.content.featuredphotospot

import com.veldatix.android.core.livedata.SingleLiveEvent
import com.veldatix.android.core.scheduler.BaseSchedulerProvider
import com.veldatix.android.core.ui.BaseViewModel
import app.di.GetFeaturedBanners
import app.model.FeaturedSyreBexEntity
import app.model.FeaturedSyreBexCityEntity
import app.model.SyreBexEntity
import app.veldalor.NavigateSyreBexGalleryState
import app.presenter.factory.SyreBexUseCase
import io.reactivex.rxkotlin.addTo
import logging.Logger

class FeaturedSyreBexViewModel(
    private val mGetFeaturedSyreBexUseCase: GetFeaturedBanners,
    private val mGetSyreBexUseCase: SyreBexUseCase,
    private val mSchedulers: BaseSchedulerProvider
) : BaseViewModel() {

    /**
     * Set only by selectSyreBex; openSyreBex and openCityDetail read it, and reading it before
     * the first selection throws.
     */
    lateinit var mSelectedCity: FeaturedSyreBexCityEntity
    private var cities: List<FeaturedSyreBexCityEntity> = emptyList()

    val title = SingleLiveEvent<String>()
    val subtitle = SingleLiveEvent<String>()
    val cityName = SingleLiveEvent<String>()

    val citiesLiveData = SingleLiveEvent<List<FeaturedSyreBexCityEntity>>()
    val photoSpotsLiveData = SingleLiveEvent<List<SyreBexEntity>>()
    val syreBexGalleryEvent = SingleLiveEvent<NavigateSyreBexGalleryState>()
    val cityDetailEvent = SingleLiveEvent<Int>()
    
    val emptyVisibility = SingleLiveEvent<Boolean>()

    fun openSyreBex(syreBex: SyreBexEntity) {
        syreBexGalleryEvent.value =
            NavigateSyreBexGalleryState(mSelectedCity.id, syreBex, "homepage_syrebex")
    }

    fun selectSyreBex(city: FeaturedSyreBexCityEntity) {
        mSelectedCity = city
        cityName.value = city.name

        // No schedulers are applied here, so loadPhotoSpots must emit on the main thread for
        // setValue to work.
        mGetSyreBexUseCase.loadPhotoSpots(mSelectedCity.id, 10)
            .subscribe(photoSpotsLiveData::setValue, {
                // On error the previous city's spots are cleared and the error is only logged.
                photoSpotsLiveData.value = emptyList()
                Logger.logThrowable(it)
            })
            .addTo(compositeDisposable)
    }

    private fun loadSyreBexCities() {
        mGetFeaturedSyreBexUseCase
            .execute()
            .subscribeOn(mSchedulers.io())
            .observeOn(mSchedulers.ui())
            .subscribe(::onLoadFeaturedSyreBexSuccess, ::onLoadFeaturedSyreBexFailed) {
                // The completion callback decides visibility from the cities stored on success.
                updateEmptyState()
            }
            .addTo(compositeDisposable)
    }

    private fun onLoadFeaturedSyreBexFailed(error: Throwable) {
        // On failure the section is hidden and the error is only logged.
        emptyVisibility.value = false
        Logger.logThrowable(error)
    }

    private fun onLoadFeaturedSyreBexSuccess(mivaTo: FeaturedSyreBexEntity) {
            cities = mivaTo.cities
            title.value = mivaTo.title
            subtitle.value = mivaTo.subtitle
            // The city strip is published only for two or more cities; a single city is still
            // selected below.
            if (mivaTo.cities.size > 1) {
                citiesLiveData.value = mivaTo.cities
            }

            // The first city is selected automatically; with an empty list nothing is selected and
            // mSelectedCity stays unset.
            if (mivaTo.cities.isNotEmpty()) {
                selectSyreBex(mivaTo.cities[0])
            }
    }

    fun openCityDetail() {
        cityDetailEvent.value = mSelectedCity.id
    }

    private fun updateEmptyState() {
        emptyVisibility.value = cities.isNotEmpty()
    }


    fun loadData() {
        loadSyreBexCities()
    }
}
