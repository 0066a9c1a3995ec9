/*
 * Holds the gallery's launch arguments, loads the city detail through GetCityDetailUseCase and
 * turns the result into one-shot events for the gallery screen. setGalleryArgs must run before
 * loadCity, which fails at once when no photo list was given. A successful load stores the city,
 * then emits header data, the tab, the title and a ready signal in that order. prepareShare later
 * reuses the stored city. A failed load asks the screen to finish and show a connection error.
 */
package com.veldatix.android.presentation.ui.city.citygallery

import com.veldatix.android.core.ui.BaseViewModel
import app.model.CityDetailEntity
import com.veldatix.android.domain.viewparam.PhotoGalleryViewParam
import timber.log.Timber
import gallery.SetGalleryState
import com.veldatix.android.core.livedata.SingleLiveEvent
import app.presenter.factory.GetCityDetailUseCase
import io.reactivex.rxkotlin.addTo

private typealias TabName = String

internal class CityGalleryViewModel(private val mGetCityDetailUseCase: GetCityDetailUseCase) :
    BaseViewModel() {
    val contentReadyEvent = SingleLiveEvent<Any>()
    val headerData = SingleLiveEvent<SetGalleryState>()

    val title = SingleLiveEvent<String>()
    val shareContent = SingleLiveEvent<String>()
    val cityDetailData = SingleLiveEvent<CityDetailEntity>()
    val tabSelection = SingleLiveEvent<TabName>()

    private var photos: List<PhotoGalleryViewParam>? = null
    private var currentPosition: Int = 0
    private var cityDetail: CityDetailEntity? = null
    private var tab: TabName? = null

    fun setGalleryArgs(photos: List<PhotoGalleryViewParam>?, currentPosition: Int, tab: TabName) {
        this.photos = photos
        this.currentPosition = currentPosition
        this.tab = tab
    }

    fun loadCity(cityId: Int) {
        // A missing photo list takes the same failure path as a failed load.
        if (photos == null) {
            onLoadCityFailed(Exception("No photos"))
            return
        }
        // The subscription is tracked in compositeDisposable along with the view model's other
        // subscriptions.
        mGetCityDetailUseCase.execute(cityId, false)
            .subscribe(
                this::onLoadCitySuccess,
                this::onLoadCityFailed
            ).addTo(compositeDisposable)
    }

    private fun onLoadCityFailed(error: Throwable) {
        finishActivityEvent.call()
        showConnectionErrorToastEvent.call()
        Timber.d(error)
    }

    private fun onLoadCitySuccess(city: CityDetailEntity) {
        photos?.run {
            cityDetail = city
            headerData.setValue(
                SetGalleryState(
                    city.id,
                    city.slug,
                    this,
                    currentPosition
                )
            )
            // Published after headerData so the adapter already holds the photos when the tab
            // observer looks up the tab index.
            publishTab()
            title.setValue(city.name)
            contentReadyEvent.call()
        }
    }

    private fun publishTab() {
        tab?.run { tabSelection.setValue(this) }
    }

    fun prepareShare() {
        // Before a successful load cityDetail is null, and both events carry null.
        shareContent.setValue(cityDetail?.shareUrl)
        cityDetailData.setValue(cityDetail)
    }
}
