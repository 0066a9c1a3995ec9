/*
 * Loads the photo spots for a city through PhotoSpotUseCase and turns the outcome into one-off
 * events for the list fragment. loadPhotoSpotsFrom records cityId and source before fetching.
 * onPhotoSpotSelected reuses those two values to build the gallery navigation state, so a
 * selection made before any load carries cityId 0 and an empty source.
 */
package com.veldatix.android.presentation.ui.city.citydetail.content.syrebex.content.photospotlist

import com.veldatix.android.core.livedata.SingleLiveEvent
import com.veldatix.android.core.ui.BaseViewModel
import app.model.PhotoSpotEntity
import app.veldalor.NavigatePhotoSpotGalleryState
import io.reactivex.functions.Consumer
import app.presenter.factory.PhotoSpotUseCase
import io.reactivex.rxkotlin.addTo
import timber.log.Timber

class PhotoSpotListViewModel(private val getPhotoSpotUseCase: PhotoSpotUseCase) : BaseViewModel() {

    var cityId: Int = 0
    var source: String = ""
    val photoSpotsEvent = SingleLiveEvent<List<PhotoSpotEntity>>()
    val emptyEvent = SingleLiveEvent<Any>()
    val shareEvent = SingleLiveEvent<String>()
    val galleryEvent = SingleLiveEvent<NavigatePhotoSpotGalleryState>()

    fun loadPhotoSpotsFrom(cityId: Int, size: Int, source:String) {
        this.cityId = cityId
        this.source = source
        fetchPhotoSpots(cityId, size)
    }

    private fun fetchPhotoSpots(cityId: Int, size: Int) {
        // The subscription is kept in compositeDisposable from BaseViewModel rather than being
        // left unowned.
        getPhotoSpotUseCase.loadPhotoSpots(cityId, size)
            .subscribe(Consumer { photoSpots ->
                onGetPhotoSpotSuccess(photoSpots)
            },
                Consumer { throwable ->
                    onGetPhotoSpotFailed(throwable)
                }).addTo(compositeDisposable)

    }

    /**
     * A failure fires the same emptyEvent as an empty list, so observers cannot tell the two
     * apart; the error itself is only logged at debug level through Timber.
     */
    private fun onGetPhotoSpotFailed(throwable: Throwable) {
        emptyEvent.call()
        Timber.d(throwable)
    }

    private fun onGetPhotoSpotSuccess(photoSpots: List<PhotoSpotEntity>) {
        if (photoSpots.isEmpty()) {
            emptyEvent.call()
            return
        }
        photoSpotsEvent.value = photoSpots
    }

    fun onPhotoSpotSelected(photoSpot: PhotoSpotEntity) {
        galleryEvent.value = NavigatePhotoSpotGalleryState(cityId, photoSpot, source)
    }

}
