/*
 * Loads escapes through the use case, local source first, and turns the outcome into one-shot UI
 * events: a loading flag, an album list, an empty state or a connection error. loadAlbum raises
 * the loading flag when the subscription starts. The success and error handlers each clear it
 * before emitting one outcome event. The subscription is added to the base class's composite
 * disposable.
 */
package com.veldatix.android.presentation.ui.greetingscard.choosealbum

import app.model.ScheduleEntry
import io.reactivex.rxkotlin.addTo
import com.veldatix.android.core.livedata.SingleLiveEvent
import com.veldatix.android.core.ui.BaseViewModel
import com.veldatix.android.domain.usecase.escape.GetEscapesUseCase
import logging.Logger

class ChooseAlbumViewModel(
    private val mGetEscapesUseCase: GetEscapesUseCase
) :
    BaseViewModel() {

    val showLoadingEvent by lazy { SingleLiveEvent<Boolean>() }
    val showConnectionErrorEvent by lazy { SingleLiveEvent<Any>() }
    val showAlbumListEvent by lazy { SingleLiveEvent<List<ScheduleEntry>>() }
    val showEmptyStateEvent by lazy { SingleLiveEvent<Any>() }

    fun loadAlbum() {
        mGetEscapesUseCase
            .executeLocalFirst(false)
            .doOnSubscribe {
                // postValue is used here, while the handlers below assign value directly.
                showLoadingEvent.postValue(true)
            }
            .subscribe({
                handleLoadResult(it)
            }, {
                handleLoadError(it)
            }).addTo(compositeDisposable)
    }

    private fun handleLoadResult(it: GetEscapesUseCase.Result) {
        showLoadingEvent.value = false

        // Only entries with a used count above zero count as completed; for example, used counts
        // of 0 and 2 leave a one-item list, and all zeros lead to the empty state.
        val completedEscapes = it.completedEscapes.filter { escape -> escape.used > 0 }
        if (completedEscapes.isEmpty()) {
            showEmptyStateEvent.call()
        } else {
            showAlbumListEvent.value = completedEscapes
        }
    }

    private fun handleLoadError(it: Throwable) {
        showLoadingEvent.value = false
        showConnectionErrorEvent.call()
        Logger.logThrowable(it)
    }
}
