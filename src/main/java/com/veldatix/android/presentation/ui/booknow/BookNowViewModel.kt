/*
 * Fetches moments through MomentsUseCase and exposes them to the booking screen, together with a
 * loading flag. Each loadMoments call makes a new subscription and adds it to the
 * compositeDisposable from BaseViewModel.
 */
package com.veldatix.android.presentation.ui.booknow

import app.model.MomentEntity
import app.moment2.MomentsUseCase
import com.veldatix.android.core.livedata.SingleLiveEvent
import com.veldatix.android.core.ui.BaseViewModel
import logging.Logger
import io.reactivex.rxkotlin.addTo

class BookNowViewModel(private val getMomentsUseCase: MomentsUseCase) : BaseViewModel() {

    val momentsLiveData = SingleLiveEvent<List<MomentEntity>>()

    val loadingLiveData = SingleLiveEvent<Boolean>()

    fun loadMoments() {
        // The loading flag is posted true on subscribe and set false directly on completion or error.
        getMomentsUseCase.getMoments(true)
            .doOnSubscribe { loadingLiveData.postValue(true) }
            .doOnTerminate { loadingLiveData.value = false }
            .subscribe(this::onGetMomentSuccess, this::onGetMomentFailed)
            .addTo(compositeDisposable)
    }

    private fun onGetMomentSuccess(momentList: List<MomentEntity>) {

        // An empty result is dropped, so observers keep whatever list they last received.
        if (momentList.isNotEmpty()) {
            momentsLiveData.value = momentList
        }
    }

    /**
     * Failures are only logged, and the loading flag is still cleared by doOnTerminate.
     */
    private fun onGetMomentFailed(t: Throwable) {
        Logger.logThrowable(t)
    }
}
