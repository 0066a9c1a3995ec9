/*
 * Loads suggested moments for a slug through SuggestedMomentsUseCase and turns results and user
 * actions into events for the fragment. These events carry either a trimmed list or an error, the
 * title, and navigation requests that include the last source passed to loadMoments. Subscriptions
 * are added to compositeDisposable from BaseViewModel.
 */
package com.veldatix.android.presentation.ui.components.detail.othermoment

import app.model.SuggestedMomentEntity
import app.moment2.SuggestedMomentsUseCase
import app.moment3.NavigateMomentDetailState
import com.veldatix.android.core.livedata.SingleLiveEvent
import com.veldatix.android.core.ui.BaseViewModel
import io.reactivex.rxkotlin.addTo
import timber.log.Timber

class OtherMomentViewModel(
    private val getSuggestedMomentUseCase: SuggestedMomentsUseCase
) : BaseViewModel() {

    /**
     * Stays empty until loadMoments runs, so emitSource or onMomentSelected called before that
     * send an empty source.
     */
    var currentSource = ""

    val titleEvent = SingleLiveEvent<String>()
    val momentsEvent = SingleLiveEvent<List<SuggestedMomentEntity>>()
    val errorEvent = SingleLiveEvent<Any>()
    val sourceEvent = SingleLiveEvent<String>()
    val momentDetailEvent = SingleLiveEvent<NavigateMomentDetailState>()

    fun loadMoments(parentSlug: String, source: String, title: String) {
        loadMomentOnCity(parentSlug)
        currentSource = source
        titleEvent.value = title
    }

    fun loadMomentOnCity(slugName: String) {
        getSuggestedMomentUseCase.getSuggestedMoments(slugName)
            .subscribe(this::onGetMomentOnCitySuccess, this::onGetMomentOnCityFailed)
            .addTo(compositeDisposable)
    }

    private fun onGetMomentOnCityFailed(error: Throwable) {
        errorEvent.call()
        Timber.d(error)
    }

    private fun onGetMomentOnCitySuccess(moments: List<SuggestedMomentEntity>) {
        // An empty result is handled like a failure, so the fragment hides the section instead of
        // showing an empty list.
        if (moments.isNullOrEmpty()) {
            errorEvent.call()
            return
        }
        // Only the first five are kept, so eight results show five and three results show all
        // three.
        momentsEvent.value = moments.take(5)
    }

    fun onMomentSelected(suggestedMomentEntity: SuggestedMomentEntity) {
        momentDetailEvent.value = NavigateMomentDetailState(suggestedMomentEntity, currentSource)
    }

    fun emitSource() {
        sourceEvent.value = currentSource
    }
}
