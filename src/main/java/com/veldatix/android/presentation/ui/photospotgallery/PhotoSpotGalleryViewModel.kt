/*
 * Loads a city and then the gallery of one photo spot in that city, and turns the results into
 * one-shot events for the screen. initialize stores the title, subtitle and spot id, fills
 * shareInfo, and then requests the city. The gallery is requested only after a non-null city
 * arrives, so cityDetail is always set before photos are mapped. A loaded gallery emits the photo
 * list, the titles if there are any, and loading off. A failed one hides loading, raises the
 * error-toast and finish events. share emits the city's share URL and the city itself.
 */
package com.veldatix.android.presentation.ui.photospotgallery

import com.veldatix.android.core.scheduler.BaseSchedulerProvider
import com.veldatix.android.core.ui.BaseViewModel
import app.model.CityDetailEntity
import app.model.PhotoGalleryEntity
import app.model.PhotoSpotEntity
import com.veldatix.android.domain.viewparam.PhotoGalleryViewParam
import app.veldalor.SetGalleryInfoState
import analytics2.SingleLiveEvent2
import photo.viewer.PhotoListViewerViewState
import tracking.TrackOpenPhotoSpotDetailState
import app.presenter.factory.GetCityDetailUseCase
import app.presenter.factory.PhotoSpotGalleryUseCase
import io.reactivex.rxkotlin.addTo
import timber.log.Timber

class PhotoSpotGalleryViewModel(private val mGetCityDetailUseCase: GetCityDetailUseCase,
                                private val mScheduler: BaseSchedulerProvider,
                                private val getPhotoSpotGalleryUseCase: PhotoSpotGalleryUseCase)
    : BaseViewModel() {

    private var cityDetail: CityDetailEntity? = null
    private var photoSpotId: Int = 0
    private var photos: List<PhotoGalleryViewParam> = listOf()
    /**
     * This one instance is changed in place by updateShareInfo and handed to the tracking state
     * when the city loads.
     */
    private var shareInfo = PhotoSpotEntity()
    private var title = ""
    private var subtitle = ""
    private var source = ""

    private val shareContentEvent = SingleLiveEvent2<String>()
    private val photoListEvent = SingleLiveEvent2<PhotoListViewerViewState>()
    private val titleEvent = SingleLiveEvent2<SetGalleryInfoState>()
    private val loadingEvent = SingleLiveEvent2<Boolean>()
    private val cityDetailEvent = SingleLiveEvent2<CityDetailEntity>()
    private val shareDataEvent = SingleLiveEvent2<TrackOpenPhotoSpotDetailState>()


    fun getTitleEvent(): SingleLiveEvent2<SetGalleryInfoState> {
        return titleEvent
    }

    fun getPhotoListEvent(): SingleLiveEvent2<PhotoListViewerViewState> {
        return photoListEvent
    }

    fun getShareContentEvent(): SingleLiveEvent2<String> {
        return shareContentEvent
    }

    fun getLoadingEvent(): SingleLiveEvent2<Boolean> {
        return loadingEvent
    }

    fun getShareDataEvent(): SingleLiveEvent2<TrackOpenPhotoSpotDetailState> {
        return shareDataEvent
    }

    fun getCityDetailEvent(): SingleLiveEvent2<CityDetailEntity> = cityDetailEvent

    /**
     * The work runs on the io scheduler and results arrive on the ui scheduler. The subscription
     * is held in compositeDisposable.
     */
    private fun loadCity(citySeoFriendlyId: Int) {
        mGetCityDetailUseCase.execute(citySeoFriendlyId, true)
                .observeOn(mScheduler.ui())
                .subscribeOn(mScheduler.io())
                .subscribe(this::onLoadCitySuccess, this::onLoadCityFailed)
                .addTo(compositeDisposable)
    }

    /**
     * A null city is ignored. In that case no tracking event is sent and the gallery is never
     * requested.
     */
    fun onLoadCitySuccess(cityEntity: CityDetailEntity?) {
        cityEntity?.let {
            this.cityDetail = cityEntity
            shareDataEvent.value = TrackOpenPhotoSpotDetailState(cityEntity, shareInfo, source)
            loadPhotoSpotGallery(photoSpotId)
        }
    }

    fun onLoadCityFailed(throwable: Throwable) {
        Timber.d(throwable)
    }

    private fun loadPhotoSpotGallery(photoSpotId: Int) {
        loadingEvent.value = true

        // No schedulers are applied here, so the callbacks run on whatever thread the use case's
        // stream emits on.
        getPhotoSpotGalleryUseCase.loadGallery(photoSpotId)
                .subscribe(this::onGetPhotoSpotGallerySuccess, this::onGetPhotoSpotGalleryFailed)
                .addTo(compositeDisposable)
    }

    fun onGetPhotoSpotGallerySuccess(images: List<PhotoGalleryEntity>) {
        // The photo list state needs the city id. Without a city nothing is emitted.
        if (cityDetail != null) {
            this.photos = images.map { PhotoGalleryViewParam.createFromPhotoGalleryEntity(it) }

            this.photoListEvent.value = PhotoListViewerViewState(cityDetail!!.id, this.photos)

            // The titles go out only for a non-empty title. With title "" and subtitle "B",
            // titleEvent stays silent.
            if (title.isNotEmpty()) this.titleEvent.value = SetGalleryInfoState(title, subtitle)
            loadingEvent.value = false
        }
    }

    fun onGetPhotoSpotGalleryFailed(throwable: Throwable) {
        loadingEvent.value = false
        // Loading is hidden first, then the toast is shown, then the screen is asked to finish.
        getShowConnectionErrorToastEvent().call()
        getFinishActivityEvent().call()
        Timber.d(throwable)
    }

    /**
     * Only the city request uses cityId. photoSpotId is held until onLoadCitySuccess passes it on.
     */
    fun initialize(cityId: Int, photoSpotId: Int, title: String, subtitle: String, source: String) {
        this.title = title
        this.subtitle = subtitle
        this.photoSpotId = photoSpotId
        // The subtitle is stored as the share type.
        updateShareInfo(photoSpotId, title, subtitle, source)
        loadCity(cityId)
    }

    fun updateShareInfo(id: Int, name: String, type: String, source: String) {
        shareInfo.id = id
        shareInfo.name = name
        shareInfo.type = type
        this.source = source
    }

    /**
     * Does nothing until a city has loaded.
     */
    fun share() {
        this.cityDetail?.let {
            shareContentEvent.value = it.shareUrl
            cityDetailEvent.value = it
        }
    }
}
