/*
 * Loads a moment's detail by slug and then the photo gallery for one moment shot, and exposes the
 * results to the screen as one-shot events. initialize stores the title, subtitle, shot id and
 * source, then requests the detail. On success the detail is stored and the gallery request
 * starts. On completion a tracking state is emitted. Gallery results become viewer state plus an
 * optional title event. A failure in either request emits a toast event and a finish event.
 */
package com.veldatix.android.presentation.ui.moment.momentshotgallery

import app.moment2.MomentDetailUseCase
import app.moment2.MomentShotGalleryUseCase
import app.veldalor.SetGalleryInfoState
import com.veldatix.android.core.ui.BaseViewModel
import app.model.MomentDetailEntity
import app.model.PhotoGalleryEntity
import app.model.PhotoSpotEntity
import com.veldatix.android.domain.viewparam.PhotoGalleryViewParam
import logging.Logger
import moment.TrackOnOpenMomentShotDetailState
import photo.viewer.PhotoListViewerViewState
import io.reactivex.rxkotlin.addTo
import com.veldatix.android.core.livedata.SingleLiveEvent

class MomentShotGalleryViewModel(
    private val mGetMomentShotGalleryUsecase: MomentShotGalleryUseCase,
    private val mGetMomentDetailBySlugUseCase: MomentDetailUseCase
) : BaseViewModel() {
    private var momentShotId: Int = 0
    /**
     * Null until the detail request succeeds. Gallery handling, tracking and sharing all do
     * nothing while it is null.
     */
    private var momentDetail: MomentDetailEntity? = null
    private var photoGalleryParams = listOf<PhotoGalleryViewParam>()
    private var filter = PhotoSpotEntity()
    private var title = ""
    private var subtitle = ""
    private var source = ""

    val shareContentLiveData = SingleLiveEvent<String>()

    val fragmentLiveData =
        SingleLiveEvent<PhotoListViewerViewState>()

    val photoPositionLiveData =
        SingleLiveEvent<SetGalleryInfoState>()
    val loadingLiveData = SingleLiveEvent<Boolean>()

    val momentDetailLiveData = SingleLiveEvent<MomentDetailEntity>()

    val shareLiveData = SingleLiveEvent<TrackOnOpenMomentShotDetailState>()


    /**
     * On the path from initialize, momentDetail is set before this request starts, so the block
     * runs. Inside it, id is the moment's id.
     */
    private fun onGetMomentShotGallerySuccess(domainResults: List<PhotoGalleryEntity>) {
        momentDetail?.apply {
            photoGalleryParams = domainResults.map {
                PhotoGalleryViewParam.createFromPhotoGalleryEntity(it)
            }
            fragmentLiveData.value = PhotoListViewerViewState(photoList = photoGalleryParams, cityId = id)
            // Explicit labels read the view model's own title and subtitle inside the apply block.
            // An empty title means no title event is sent.
            if (this@MomentShotGalleryViewModel.title.isNotEmpty()) {
                photoPositionLiveData.value = SetGalleryInfoState(this@MomentShotGalleryViewModel.title, this@MomentShotGalleryViewModel.subtitle)
            }
            loadingLiveData.value = false
        }
    }

    /**
     * Loading is switched off because loadMomentShotGallery switched it on.
     */
    private fun onGetMomentSHotGalleryFailed(throwable: Throwable) {
        loadingLiveData.value = false
        showConnectionErrorToastEvent.call()
        finishActivityEvent.call()
        Logger.logError(throwable)
    }

    /**
     * Loading is switched on before the request starts. The subscription is added to
     * compositeDisposable.
     */
    fun loadMomentShotGallery(momentShotId: Int) {
        loadingLiveData.value = true
        mGetMomentShotGalleryUsecase.getMomentShotGallery(momentShotId).subscribe(::onGetMomentShotGallerySuccess, ::onGetMomentSHotGalleryFailed).addTo(compositeDisposable)
    }

    private fun onLoadMomentSuccess(detail: MomentDetailEntity) {
        // The detail must be stored before the gallery request, because the gallery success
        // handler reads it.
        this.momentDetail = detail
        detail.apply {
            loadMomentShotGallery(this@MomentShotGalleryViewModel.momentShotId)
        }
    }

    /**
     * Tells the user and closes the screen; no gallery request follows, so loading was never switched on.
     */
    private fun onLoadMomentFailed(throwable: Throwable) {
        showConnectionErrorToastEvent.call()
        finishActivityEvent.call()
        Logger.logError(throwable)
    }

    /**
     * Called from the completion callback in loadMoment. It uses the stored title as the shot name
     * for tracking.
     */
    private fun onLoadMomentComplete() {
        momentDetail?.apply {
            shareLiveData.value = TrackOnOpenMomentShotDetailState(
                momentDetail = this,
                momentShotId = this@MomentShotGalleryViewModel.momentShotId,
                source = this@MomentShotGalleryViewModel.source,
                momentShotName = this@MomentShotGalleryViewModel.title)
        }
    }

    private fun loadMoment(momentId: String) {
        // isReload is passed as false for this request.
        mGetMomentDetailBySlugUseCase.getMomentDetail(
            momentSlug = momentId,
            isReload = false
        ).subscribe(::onLoadMomentSuccess, ::onLoadMomentFailed) {
            onLoadMomentComplete()
        }.addTo(compositeDisposable)
    }

    /**
     * Copies the shot id, title and subtitle into filter and stores source, which the tracking
     * state later reads.
     */
    private fun applyFilter(photoSpotId: Int, title: String, subtitle: String, source: String) {
        this.filter.id = photoSpotId
        this.filter.name = title
        this.filter.type = subtitle
        this.source = source
    }
    
    /**
     * Fields are set before loadMoment because the request callbacks read them.
     */
    fun initialize(slug: String, momentShotId: Int, title: String, subtitle: String, source: String) {
        this.title = title
        this.subtitle = subtitle
        this.momentShotId = momentShotId
        applyFilter(momentShotId, title, subtitle, source)
        loadMoment(slug)
    }

    /**
     * Emits the share URL first and then the detail, which drive the share sheet and the share
     * analytics in the activity.
     */
    fun emitTitleAndDetail() {
        momentDetail?.let {
            shareContentLiveData.value = it.shareUrl
            momentDetailLiveData.value = it
        }
    }
}
