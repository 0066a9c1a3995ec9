/*
 * Runs a domicile search as the user types: each query of two or more characters cancels the
 * previous search and starts a new one through the use case. Results are simplified and sent as a
 * one-shot event, or reported as no results or as a connection error; shorter input only fires the
 * short-query event.
 */
package com.veldatix.android.presentation.ui.domicilesearch

import com.veldatix.android.core.exception.SEException
import com.veldatix.android.core.livedata.SingleLiveEvent
import com.veldatix.android.core.ui.BaseViewModel
import com.veldatix.android.domain.usecase.DomicileSearchUseCase
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import app.model.UserDomicileEntity

class DomicileSearchViewModel(private val mGetDomicileUseCase: DomicileSearchUseCase) : BaseViewModel() {

    val domicilesEvent: SingleLiveEvent<List<UserDomicileEntity>> = SingleLiveEvent()
    val shortQueryEvent: SingleLiveEvent<Any> = SingleLiveEvent()
    val noResultsEvent: SingleLiveEvent<Any> = SingleLiveEvent()
    /**
     * Holds the latest search so the next query can cancel it and its late result is dropped.
     */
    private var searchDisposable: Disposable? = null

    fun textChanged(s: CharSequence) {
        // Only search once the query has at least two characters
        if (s.length > 1) {
            searchDisposable?.dispose()
            val disposable = mGetDomicileUseCase.execute(s.toString())
                    .subscribe(
                        { onGetDomicileSuccess(it) },
                        this::onGetDomicileFailed
                    )
            // Each query keeps its subscription until a newer query disposes it or
            // compositeDisposable is cleared.
            searchDisposable = disposable
            disposable.addTo(compositeDisposable)
        } else {
            shortQueryEvent.call()
        }
    }

    private fun onGetDomicileSuccess(domiciles: List<UserDomicileEntity>) {
        // The empty check runs after simplifying, so a list that simplifies to nothing also fires
        // noResultsEvent.
        val domicilesBasedOnReleaseBuild = UserDomicileEntity.simplifyDomiciles(domiciles)
        if (domicilesBasedOnReleaseBuild.isNotEmpty()) {
            domicilesEvent.value = domicilesBasedOnReleaseBuild
        } else {
            noResultsEvent.call()
        }
    }

    private fun onGetDomicileFailed(e: Throwable) {
        // Other errors, and other SEException types, fire no event.
        if (e is SEException) {
            if (e.type == SEException.Type.NetworkError || e.type == SEException.Type.CommonError) {
                showConnectionErrorToastEvent.call()
            }
        }
    }
}
