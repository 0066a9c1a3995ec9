/*
 * Loads a moment and one of its photo albums by slug, and turns the results into one-shot events
 * for the screen. start stores the album index, title and source, then runs both loads, whose
 * subscriptions go into compositeDisposable. The photo load drives loading, photos and albumTitle.
 * The moment load keeps the moment so that its completion and publishMoment can use it.
 */
package com.veldatix.android.presentation.ui.moment.albumgallery

import app.album2.AlbumGalleryParam
import app.model.MomentDetailEntity
import app.model.PhotoGalleryEntity
import app.moment2.MomentAlbumPhotosUseCase
import app.moment2.MomentDetailUseCase
import com.veldatix.android.core.extension.mapTo
import com.veldatix.android.core.livedata.SingleLiveEvent
import com.veldatix.android.core.scheduler.BaseSchedulerProvider
import com.veldatix.android.core.ui.BaseViewModel
import com.veldatix.android.domain.viewparam.PhotoGalleryViewParam
import io.reactivex.rxkotlin.addTo
import timber.log.Timber

class MomentAlbumGalleryViewModel(
    private val mGetMomentDetailBySlugUseCase: MomentDetailUseCase,
    private val mGetAlbumPhotoUseCase: MomentAlbumPhotosUseCase,
    private val mScheduler: BaseSchedulerProvider
) :
    BaseViewModel() {

    val shareUrl = SingleLiveEvent<String>()
    val photos = SingleLiveEvent<List<PhotoGalleryViewParam>>()
    val loading = SingleLiveEvent<Boolean>()
    val albumTitle = SingleLiveEvent<String>()

    private var moment: MomentDetailEntity? = null

    private var index: Int = 0
    private var title: String = ""
    private var source: String = ""

    val momentEvent = SingleLiveEvent<MomentDetailEntity>()
    val albumGalleryEvent = SingleLiveEvent<AlbumGalleryParam>()

    /**
     * The fields must be set before the loads begin, because the callbacks read title, index and
     * source when they fire.
     */
    fun start(momentSlug: String, index: Int, title: String, source: String) {
        this.index = index
        this.title = title
        this.source = source
        loadMoment(momentSlug)
        loadAlbumDetail(this.index, momentSlug)
    }

    private fun loadAlbumDetail(index: Int, slug: String) {
        // The use case runs on the io scheduler and its results are delivered on the ui scheduler.
        // Inside the callbacks this lets setValue be used instead of postValue.
        val disposable = mGetAlbumPhotoUseCase.getAlbumPhotos(slug, index)
            .observeOn(mScheduler.ui())
            .subscribeOn(mScheduler.io())
            .doOnSubscribe { loading.postValue(true) }
            .subscribe({ onLoadAlbumDetailSuccess(it) }, { loading.value = false })
        disposable.addTo(compositeDisposable)
    }

    private fun loadMoment(slug: String) {
        // No schedulers are applied here, so these callbacks run on whichever thread the use case
        // emits on.
        val disposable = mGetMomentDetailBySlugUseCase.getMomentDetail(slug, false).subscribe({
            onLoadMomentSuccess(it)
        }, {
            onLoadMomentError(it)
        }, {
            onLoadComplete()
        })
        disposable.addTo(compositeDisposable)
    }

    private fun onLoadAlbumDetailSuccess(list: List<PhotoGalleryEntity>) {
        photos.value = list.mapTo {
            PhotoGalleryViewParam.createFromPhotoGalleryEntity(it)
        }
        loading.value = false
        albumTitle.value = title
    }

    private fun onLoadComplete() {
        // albumGalleryEvent is only emitted if a moment was stored before completion. After an
        // error, or with no value, nothing is sent.
        moment?.let {
            albumGalleryEvent.value = AlbumGalleryParam(it, title, index, source)
        }
    }

    private fun onLoadMomentError(e: Throwable) {
        Timber.d(e)
    }

    private fun onLoadMomentSuccess(momentDetail: MomentDetailEntity) {
        moment = momentDetail
    }


    fun publishMoment() {
        // Before the moment has loaded, this does nothing.
        moment?.let {
            shareUrl.value = it.shareUrl
            momentEvent.value = it
        }
    }


}
