/*
 * Fetches the featured moment summary through the use case and publishes the groups in moments,
 * with a visibility flag in emptyState. Each call to loadMoments adds another subscription to
 * compositeDisposable.
 */
package com.veldatix.android.presentation.ui.main.tab.home.content.featuredmoment

import androidx.lifecycle.MutableLiveData
import com.veldatix.android.core.livedata.SingleLiveEvent
import com.veldatix.android.core.ui.BaseViewModel
import logging2.Logger
import app.model.FeaturedMomentGroupEntity
import io.reactivex.rxkotlin.addTo
import app.di.GetFeaturedSummary

class FeaturedMomentViewModel(
    private val getFeaturedMomentUseCase: GetFeaturedSummary
) : BaseViewModel() {

    val moments = MutableLiveData<List<FeaturedMomentGroupEntity>>()
    /**
     * Despite its name, true means there is content to show.
     */
    val emptyState = SingleLiveEvent<Boolean>()

    fun loadMoments() {
        getFeaturedMomentUseCase.execute()
            .subscribe(
                ::onLoadFeaturedMomentSuccess,
                ::onLoadFeaturedMomentFailed
            ).addTo(compositeDisposable)
    }

    private fun onLoadFeaturedMomentFailed(throwable: Throwable) {
        // A failed load reports false so the section hides, and the error is only logged.
        emptyState.setValue(false)
        Logger.log(throwable)
    }

    private fun onLoadFeaturedMomentSuccess(moments: List<FeaturedMomentGroupEntity>) {
        this.moments.setValue(moments)
        // An empty list is still published to moments, but the flag turns false.
        emptyState.setValue(moments.isNotEmpty())
    }
}
