/*
 * Loads portfolio photos for a PortfolioState through GetPortfolioUseCase and turns the outcome
 * into LiveData events for PortfolioFragment. setData starts the fetch. On success it emits the
 * full list, then at most ten top items, then loading false; on failure it emits an error, then
 * loading false. Page requests and banner URLs pass straight through as events and never touch the
 * fetch.
 */
package com.veldatix.android.presentation.ui.components.detail.portfolio

import androidx.lifecycle.MutableLiveData
import com.veldatix.android.core.ui.BaseViewModel
import com.veldatix.android.domain.usecase.detail.GetPortfolioUseCase
import timber.log.Timber
import com.veldatix.android.core.livedata.SingleLiveEvent as SingleLiveEvent2
import app.model.PhotoGalleryEntity
import app.portfolio.PageRequest
import app.portfolio.PortfolioState
import app.portfolio.PromoBannerViewState
import io.reactivex.rxkotlin.addTo

class PortfolioViewModel(
    private val mGetPortfolioUseCase: GetPortfolioUseCase
) : BaseViewModel() {

    var listener: PortfolioState? = null

    val portfolioLiveData: SingleLiveEvent2<List<PhotoGalleryEntity>> =
        SingleLiveEvent2<List<PhotoGalleryEntity>>()
    val topPortfolioLiveData: SingleLiveEvent2<List<PhotoGalleryEntity>> =
        SingleLiveEvent2<List<PhotoGalleryEntity>>()
    val errorLiveData = SingleLiveEvent2<Any>()
    val loadingLiveData = SingleLiveEvent2<Boolean>()
    val actionLiveData: SingleLiveEvent2<PageRequest> = SingleLiveEvent2<PageRequest>()
    private var portfolioItems: List<PhotoGalleryEntity> = emptyList()
    val bannersLiveData = MutableLiveData<List<PromoBannerViewState>>()
    val urlLiveData = SingleLiveEvent2<String>()

    fun setData(state: PortfolioState) {
        listener = state
        // Banners are pushed before the fetch starts, so they appear even when loading fails.
        bannersLiveData.value = state.promoBanner
        mGetPortfolioUseCase.fetchPortfolio(state.id, state.slug, state.type)
            .doOnSubscribe { loadingLiveData.postValue(true) }
            .subscribe({ o -> onLoadPortFolioSuccess(o) }) { throwable ->
                onLoadPortfolioFailed(
                    throwable
                )
            }
            .addTo(compositeDisposable)
    }

    fun loadPage(isRefresh: Boolean = false, loadFrom: Int = 0) {
        actionLiveData.value = PageRequest(isRefresh, loadFrom)
    }

    private fun onLoadPortFolioSuccess(photos: List<PhotoGalleryEntity>) {
        portfolioItems = photos
        portfolioLiveData.value = photos
        emitTopItems(photos)
        loadingLiveData.value = false
    }

    private fun onLoadPortfolioFailed(throwable: Throwable) {
        // call() carries no payload, so the fragment listens to this event with plain observe,
        // unlike the other events.
        errorLiveData.call()
        loadingLiveData.value = false
        Timber.d(throwable)
    }


    fun postUrl(url: String) {
        urlLiveData.value = url
    }

    // Emits at most the first 10 items, or an error event when there is nothing to show
    private fun emitTopItems(list: List<PhotoGalleryEntity>?) {
        if (list.isNullOrEmpty().not()) {
            // For example, 25 photos give subList(0, 10) and 4 photos give subList(0, 4). The
            // sublist is a view backed by the fetched list.
            list?.subList(0, minOf(10, list.size))?.let {
                topPortfolioLiveData.value = it
            }
        } else {
            // A successful but empty result therefore shows up as an error in the fragment.
            errorLiveData.call()
        }
    }

    companion object

}
