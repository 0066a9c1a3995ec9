/*
 * Requests USP entries for a slug through UspUseCase, always passing "moment-detail" as the second
 * argument, with work on the io scheduler and results on the ui scheduler. Each emitted list
 * replaces the value of uspLiveData. A failure fires the one-shot error event. Completion fires it
 * too when no non-empty list is stored.
 */
package com.veldatix.android.presentation.ui.components.detail.usp

import androidx.lifecycle.MutableLiveData
import app.model.UspEntity
import com.veldatix.android.core.scheduler.BaseSchedulerProvider
import com.veldatix.android.core.ui.BaseViewModel
import com.veldatix.android.domain.usecase.UspUseCase
import com.veldatix.android.core.livedata.SingleLiveEvent
import logging.Logger
import io.reactivex.rxkotlin.addTo

internal class UspViewModel(
    private val mGetUspUseCase: UspUseCase,
    private val mScheduler: BaseSchedulerProvider
) : BaseViewModel() {

    private val uspLiveData = MutableLiveData<List<UspEntity>>()
    private val errorObservable = SingleLiveEvent<Any>()

    fun getUspList(): MutableLiveData<List<UspEntity>> = this.uspLiveData

    fun getErrorObservable(): SingleLiveEvent<Any> = this.errorObservable

    fun requestUsp(slug: String) {
        loadUsp(slug)
    }

    private fun loadUsp(slug: String) {
        // The stream is handled with three callbacks: onNext for each list, onError for failure
        // and onComplete for the end.
        val disposable = mGetUspUseCase.execute(slug, "moment-detail")
            .subscribeOn(mScheduler.io())
            .observeOn(mScheduler.ui())
            .subscribe({
                onLoadUspSuccess(it)
            }, {
                onLoadUspFailed(it)
            }, {
                onLoadUspComplete()
            })
        // The subscription is added to the base class's compositeDisposable, so it can be disposed
        // along with the others.
        disposable.addTo(compositeDisposable)
    }

    // Nothing was loaded: signal the error event so the section gets hidden.
    private fun onLoadUspComplete() {
        // This checks the last stored value, which may come from an earlier request. For example,
        // a stream that completes without emitting after a prior non-empty result does not fire
        // the event.
        if (uspLiveData.value.isNullOrEmpty()) errorObservable.call()
    }

    private fun onLoadUspFailed(throwable: Throwable) {
        // The event fires before logging, so the fragment hides the view even if logging throws.
        errorObservable.call()
        Logger.logThrowable(throwable)
    }

    private fun onLoadUspSuccess(list: List<UspEntity>) {
        // LiveData.setValue may only be called on the main thread, so this relies on
        // mScheduler.ui() delivering there.
        uspLiveData.value = list
    }
}
