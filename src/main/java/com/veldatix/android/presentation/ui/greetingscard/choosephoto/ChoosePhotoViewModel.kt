/*
 * Loads the album for the chosen category off the main thread and hands the UI its loading state,
 * errors and downloaded photos through single-shot live events. setCategory should run before
 * loadPhotos, because loadPhotos reads the category field as it stands. A null category fires
 * finishActivityEvent instead. Each subscription joins compositeDisposable from BaseViewModel.
 */
package com.veldatix.android.presentation.ui.greetingscard.choosephoto

import com.veldatix.android.core.livedata.SingleLiveEvent
import com.veldatix.android.core.scheduler.BaseSchedulerProvider
import com.veldatix.android.core.ui.BaseViewModel
import app.model.PhotoAlbumDetailEntity
import app.model.PhotoEntity
import com.veldatix.android.domain.usecase.escape.GetPhotoDetailsUseCase
import io.reactivex.rxkotlin.addTo
import logging.Logger

class ChoosePhotoViewModel(
    private val mGetEscapeAlbumUseCase: GetPhotoDetailsUseCase,
    private val mScheduler: BaseSchedulerProvider
) : BaseViewModel() {

    /**
     * Created lazily, on first use by a getter or a callback.
     */
    private val showLoadingEvent = lazy { SingleLiveEvent<Boolean>() }
    private val errorEvent = SingleLiveEvent<Any>()
    private var category: String = ""
    private val showPhotosEvent = lazy { SingleLiveEvent<List<PhotoEntity>>() }

    fun loadPhotos() {
        // Work runs on the io scheduler and results arrive on the UI one. With delayError true,
        // queued items reach the UI before an error. Loading turns on at subscribe, and each
        // callback turns it off.
        val photoDetailsSubs = mGetEscapeAlbumUseCase.execute(category, true)
            .subscribeOn(mScheduler.io())
            .observeOn(mScheduler.ui(), true)
            .doOnSubscribe { showLoadingEvent.value.postValue(true) }
            .subscribe(
                this::onLoadPhotoSuccess,
                this::onLoadPhotoFailed
            )

        photoDetailsSubs.addTo(compositeDisposable)
    }

    fun setCategory(category: String?) {
        if (category != null) {
            this.category = category
        } else {
            finishActivityEvent.call()
        }
    }

    private fun onLoadPhotoFailed(throwable: Throwable) {
        showLoadingEvent.value.postValue(false)
        errorEvent.call()
        Logger.logThrowable(throwable)
    }

    private fun onLoadPhotoSuccess(photoAlbum: PhotoAlbumDetailEntity) {
        // Only photos that are already downloaded, taken from every session
        val photos = mutableListOf<PhotoEntity>()
        // Keeps session order: sessions [a downloaded, b not] and [c downloaded] give [a, c].
        photoAlbum.sessions.map { it.photos.filter { it.isDownloaded } }.forEach(photos::addAll)
        // Set directly rather than posted, since observeOn already put this call on the UI thread.
        showPhotosEvent.value.value = photos
        showLoadingEvent.value.postValue(false)
    }

    fun getErrorEvent() = errorEvent
    fun getShowLoadingEvent() = showLoadingEvent.value
    fun getShowPhotosEvent() = showPhotosEvent.value
}
