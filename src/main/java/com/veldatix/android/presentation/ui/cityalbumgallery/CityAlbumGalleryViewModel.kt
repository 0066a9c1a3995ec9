/*
 * Loads a city's detail and then its album photos, and hands the results to the screen as one-shot
 * live events. setCityArgs stores the city id, title and source, then starts the detail request.
 * Each detail received is cached, and its slug plus the stored city id drive the album request.
 * Album results are emitted together with the title and a cleared loading flag. Stream completion
 * emits the tracking state, and both subscriptions live in the base class's composite disposable.
 */
package com.veldatix.android.presentation.ui.cityalbumgallery

import com.veldatix.android.core.scheduler.BaseSchedulerProvider
import com.veldatix.android.core.ui.BaseViewModel
import app.model.CityDetailEntity
import app.model.PhotoGalleryEntity
import com.veldatix.android.domain.viewparam.PhotoGalleryViewParam
import com.veldatix.android.core.livedata.SingleLiveEvent
import logging.Logger
import mainorder.state.TrackOpenCityAlbumDetailPageState
import photo.viewer.PhotoListViewerViewState
import io.reactivex.rxkotlin.addTo
import usecase.GetCityAlbumPhotoUseCase
import app.presenter.factory.GetCityDetailUseCase

class CityAlbumGalleryViewModel constructor(
    private val mGetCityDetailUseCase: GetCityDetailUseCase,
    private val mScheduler: BaseSchedulerProvider,
    private val mGetCityAlbumPhotoUseCase: GetCityAlbumPhotoUseCase
) : BaseViewModel() {

    /**
     * Set only by a non-null detail result, and read by updateCityName and by the album and
     * completion handlers.
     */
    private var cityDetail: CityDetailEntity? = null
    /**
     * Stays 0 until setCityArgs runs, and it must be stored before loadCity because the detail
     * success handler passes it to the album request.
     */
    private var cityId: Int = 0
    private var cityTitle: String = ""
    private var citySource: String = ""

    private val cityName: SingleLiveEvent<String> = SingleLiveEvent()
    private val photos: SingleLiveEvent<PhotoListViewerViewState> = SingleLiveEvent()
    private val loading: SingleLiveEvent<Boolean> = SingleLiveEvent()
    private val title: SingleLiveEvent<String> = SingleLiveEvent()
    private val cityInfo: SingleLiveEvent<TrackOpenCityAlbumDetailPageState> = SingleLiveEvent()

    fun getTitleLiveData(): SingleLiveEvent<String> {
        return title
    }

    fun getPhotosLiveData(): SingleLiveEvent<PhotoListViewerViewState> {
        return photos
    }

    fun getCityNameLiveData(): SingleLiveEvent<String> {
        return cityName
    }

    fun getLoadingLiveData(): SingleLiveEvent<Boolean> {
        return loading
    }

    fun getCityInfoLiveData(): SingleLiveEvent<TrackOpenCityAlbumDetailPageState> {
        return cityInfo
    }

    private fun onLoadCitySuccess(cityDetailEntity: CityDetailEntity?) {
        if (cityDetailEntity != null) {
            this.cityDetail = cityDetailEntity
            // Each non-null detail emitted starts its own album request, keyed by the detail's
            // slug. A null item is ignored.
            loadAlbumDetail(cityId, cityDetailEntity.slug)
        }
    }

    /**
     * Emits the cached detail's share URL, not its name, and does nothing before a detail has
     * loaded.
     */
    fun updateCityName() {
        val detail = this.cityDetail
        if (detail != null) {
            cityName.value = detail.shareUrl
        }
    }

    fun setCityArgs(cityDetailId: Int, cityId: Int, title: String, source: String) {
        this.cityId = cityId
        this.cityTitle = title
        this.citySource = source

        loadCity(cityDetailId)
    }

    private fun loadAlbumDetail(cityId: Int, albumKey: String) {
        // Because of observeOn, the handlers run on the UI scheduler and can set values directly.
        // The loading flag is raised as soon as the request is subscribed.
        val albumPhotosFlowable = mGetCityAlbumPhotoUseCase.getCityAlbumPhotos(albumKey, cityId)
            .observeOn(mScheduler.ui())
            .subscribeOn(mScheduler.io())
            .doOnSubscribe { loading.postValue(true) }
            .subscribe({
                onLoadAlbumDetailSuccess(it)
            }, {
                // On error, the error is logged and the loading flag is cleared; photos and title are not emitted.
                Logger.logError(it)
                loading.value = false
            })

        albumPhotosFlowable.addTo(compositeDisposable)
    }

    private fun loadCity(cityDetailId: Int) {
        val observable = mGetCityDetailUseCase.execute(cityDetailId, true)
            .observeOn(mScheduler.ui())
            .subscribeOn(mScheduler.io())

        // Errors are only logged, so a failed detail request emits neither photos nor the tracking
        // state.
        val disposable = observable.subscribe({ onLoadCitySuccess(it) },
            {
                onLoadCityFailed(it)
            },
            { onLoadCityComplete() })

        disposable.addTo(compositeDisposable)
    }

    private fun onLoadAlbumDetailSuccess(photosList: List<PhotoGalleryEntity>) {
        val detail = this.cityDetail
        if (detail != null) {
            // The view state uses the loaded detail's own id, not the cityId passed to
            // setCityArgs.
            val cityId = detail.id
            val newPhotosList: MutableList<PhotoGalleryViewParam> = ArrayList(photosList.size)
            for (photoGalleryEntity: PhotoGalleryEntity in photosList) {
                newPhotosList.add(PhotoGalleryViewParam.createFromPhotoGalleryEntity(photoGalleryEntity))
            }

            val photosViewState = PhotoListViewerViewState(cityId, newPhotosList)

            // For example, three entities yield a view state with three view params, emitted just
            // before loading is cleared and the title is set.
            photos.value = photosViewState
            loading.value = false
            title.value = cityTitle
        }
    }

    private fun onLoadCityComplete() {
        // Runs when the detail stream completes. cityDetail is still null here if no non-null item
        // arrived.
        cityInfo.value = TrackOpenCityAlbumDetailPageState(this.cityDetail, this.cityId, this.cityTitle, this.citySource)
    }

    private fun onLoadCityFailed(e: Throwable) {
        Logger.logError(e)
    }

}
