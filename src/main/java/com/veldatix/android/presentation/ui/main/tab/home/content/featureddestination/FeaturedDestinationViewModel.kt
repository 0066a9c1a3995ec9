/*
 * Loads one featured list by a fixed id through the use case and publishes it as destinations,
 * with a visibility flag in emptyState. Both results are set through setValue inside the
 * subscription callbacks.
 */
package com.veldatix.android.presentation.ui.main.tab.home.content.featureddestination

import androidx.lifecycle.MutableLiveData
import com.veldatix.android.core.ui.BaseViewModel
import analytics2.SingleLiveEvent2
import logging2.Logger
import app.model.FeaturedDestinationEntity
import io.reactivex.rxkotlin.addTo
import app.di.GetFeaturedListById

class FeaturedDestinationViewModel(
    private val mGetFeaturedDestinationUseCase: GetFeaturedListById
) : BaseViewModel() {

    val destinations = MutableLiveData<List<FeaturedDestinationEntity>>()
    val emptyState = SingleLiveEvent2<Boolean>()

    private companion object {
        // The list id passed to the use case on every load.
        const val FEATURED_LIST_ID = 6
    }

    fun loadFeaturedDestination() {
        mGetFeaturedDestinationUseCase.execute(FEATURED_LIST_ID)
            .subscribe(
                ::onLoadFeaturedDestinationSuccess,
                ::onLoadFeaturedDestinationFailed
            ).addTo(compositeDisposable)
    }

    private fun onLoadFeaturedDestinationFailed(throwable: Throwable) {
        // A failed load reports false, so observers hide the section, and the error is only
        // logged.
        emptyState.setValue(false)
        Logger.log(throwable)
    }

    private fun onLoadFeaturedDestinationSuccess(destinations: List<FeaturedDestinationEntity>) {
        this.destinations.setValue(destinations)
        // True only for a non-empty list; an empty result still publishes the empty list but
        // reports false.
        emptyState.setValue(destinations.isNotEmpty())
    }
}
