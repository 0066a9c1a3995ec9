package com.veldatix.android.presentation.ui.city.citydetail.content.syrebex.content.photospotlist

import com.veldatix.android.core.livedata.SingleLiveEvent
import com.veldatix.android.core.ui.BaseViewModel
import app.model.SyreBexEntity
import app.veldalor.NavigateSyreBexGalleryState
import io.reactivex.functions.Consumer
import app.presenter.factory.SyreBexUseCase
import io.reactivex.rxkotlin.addTo
import timber.log.Timber

class SyreBexListViewModel(private val getSyreBexUseCase: SyreBexUseCase) : BaseViewModel() {

    /**
     * These are kept from the last load so onSyreBexSelected can build the gallery state. Before
     * any load they are 0 and an empty string.
     */
    var cityId: Int = 0
    var source: String = ""
    val photoSpotsEvent = SingleLiveEvent<List<SyreBexEntity>>()
    val emptyEvent = SingleLiveEvent<Any>()
    val shareEvent = SingleLiveEvent<String>()
    val galleryEvent = SingleLiveEvent<NavigateSyreBexGalleryState>()

    fun loadPhotoSpotsFrom(cityId: Int, size: Int, source:String) {
        this.cityId = cityId
        this.source = source
        fetchPhotoSpots(cityId, size)
    }

    private fun fetchPhotoSpots(cityId: Int, size: Int) {
        getSyreBexUseCase.loadPhotoSpots(cityId, size)
            .subscribe(Consumer { photoSpots ->
                onGetSyreBexSuccess(photoSpots)
            },
                Consumer { throwable ->
                    onGetSyreBexFailed(throwable)
                }).addTo(compositeDisposable)

    }

    private fun onGetSyreBexFailed(throwable: Throwable) {
        // A failure is reported like an empty result, so the screen reacts the same way to both.
        emptyEvent.call()
        Timber.d(throwable)
    }

    private fun onGetSyreBexSuccess(photoSpots: List<SyreBexEntity>) {
        // An empty list never reaches photoSpotsEvent, so observers only ever receive non-empty
        // lists.
        if (photoSpots.isEmpty()) {
            emptyEvent.call()
            return
        }
        photoSpotsEvent.value = photoSpots
    }

    fun onSyreBexSelected(syreBex: SyreBexEntity) {
        galleryEvent.value = NavigateSyreBexGalleryState(cityId, syreBex, source)
    }

}
