/*
 * Loads a moment's detail by slug and turns it, together with the photos and position passed in by
 * the screen, into one-shot events for GalleryActivity. setupGallery stores the inputs and starts
 * the load on the io scheduler, with results observed on the ui scheduler. On success it posts the
 * gallery state, then the selected tab, then the title and the loaded signal. A failure closes the
 * screen and shows a connection error toast. After a load, requestShare emits the share URL and
 * the entity for analytics.
 */
package com.veldatix.android.presentation.ui.components.detail.gallery

import com.veldatix.android.core.extension.safeLet
import com.veldatix.android.core.scheduler.BaseSchedulerProvider
import com.veldatix.android.core.ui.BaseViewModel
import app.model.MomentDetailEntity
import com.veldatix.android.domain.viewparam.PhotoGalleryViewParam
import gallery.SetGalleryState
import com.veldatix.android.core.livedata.SingleLiveEvent as SingleLiveEvent2
import app.moment2.MomentDetailUseCase
import io.reactivex.rxkotlin.addTo
import timber.log.Timber

class GalleryViewModel(
        private val mGetMomentDetailBySlugUseCase: MomentDetailUseCase,
        private val mScheduler: BaseSchedulerProvider
) : BaseViewModel() {

    /**
     * Set only by a successful load, and requestShare relies on it.
     */
    private var currentMoment: MomentDetailEntity? = null
    private var photos: List<PhotoGalleryViewParam>? = null
    private var currentPosition: Int = 0
    private var selectedTab: String? = null
    val momentLoadedEvent = SingleLiveEvent2<Any>()
    val galleryDataLiveData = SingleLiveEvent2<SetGalleryState>()
    val titleLiveData = SingleLiveEvent2<String>()
    val shareTitleLiveData = SingleLiveEvent2<String>()
    val shareEntityLiveData = SingleLiveEvent2<MomentDetailEntity>()
    val selectedTabLiveData = SingleLiveEvent2<String>()

    fun setupGallery(momentSlug: String, photos: List<PhotoGalleryViewParam>?, currentPosition: Int, tab: String) {
        // The load starts before the fields below are set, yet onLoadSuccess reads them, so they
        // must be in place before the result is delivered.
        loadMomentDetail(momentSlug)
        this.photos = photos
        this.currentPosition = currentPosition
        this.selectedTab = tab
    }

    private fun loadMomentDetail(momentSlug: String) {
        val disposable = mGetMomentDetailBySlugUseCase.getMomentDetail(momentSlug, false)
                .observeOn(mScheduler.ui())
                .subscribeOn(mScheduler.io())
                .subscribe({ cityDetail ->
                    onLoadSuccess(cityDetail)
                }) { error ->
                    onLoadCityFailed(error)
                }
        disposable.addTo(compositeDisposable)
    }

    private fun onLoadCityFailed(error: Throwable?) {
        // A failed load closes the screen and shows a connection error toast. The error itself is
        // only logged at debug level.
        finishActivityEvent.call()
        showConnectionErrorToastEvent.call()
        Timber.d(error)
    }

    private fun onLoadSuccess(cityDetailResponse: MomentDetailEntity?) {
        // Needs both the response and the caller's photos; if safeLet yields null, the screen
        // closes the same way as after a failed load.
        safeLet(cityDetailResponse, photos) { data, photos ->
            currentMoment = data
            galleryDataLiveData.value = SetGalleryState(data.id, data.slug, photos, currentPosition)

            // Posted after the gallery state, so the activity has built its tabs before it selects
            // one.
            showSelectedTab()
            titleLiveData.value = data.name
            momentLoadedEvent.call()
        } ?: run {
            finishActivityEvent.call()
            showConnectionErrorToastEvent.call()
        }
    }

    private fun showSelectedTab() {
        selectedTab?.let { mTab ->
            selectedTabLiveData.value = mTab
        }
    }

    fun requestShare() {
        // Does nothing until a moment has loaded.
        currentMoment?.let { data ->
            shareTitleLiveData.value = data.shareUrl
            shareEntityLiveData.value = data
        }
    }
}
