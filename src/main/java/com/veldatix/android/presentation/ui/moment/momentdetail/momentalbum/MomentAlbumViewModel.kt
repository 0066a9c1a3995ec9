/*
 * Loads a moment's albums by slug and turns the result into one-shot LiveData values for the album
 * fragment. On success it publishes the title, subtitle and mapped list; on failure it raises
 * hideTabEvent. openAlbumGallery later reads the stored slug and loaded list back.
 */
package com.veldatix.android.presentation.ui.moment.momentdetail.momentalbum

import com.veldatix.android.core.livedata.SingleLiveEvent
import com.veldatix.android.core.ui.BaseViewModel
import com.veldatix.android.presentation.ui.components.detail.gallery.adapter.content.albumlist.NavigateToAlbumGalleryState
import io.reactivex.rxkotlin.addTo
import app.model.CityAlbumEntity
import app.model.MomentDetailEntity
import app.moment2.MomentAlbumUseCase

class MomentAlbumViewModel(
    private val mGetMomentAlbumUseCase: MomentAlbumUseCase
) : BaseViewModel() {
    private var currentSlug = ""

    val titleLiveData = SingleLiveEvent<String>()
    val subtitleLiveData = SingleLiveEvent<String>()
    val albumsLiveData = SingleLiveEvent<List<CityAlbumEntity>?>()
    val hideTabEvent = SingleLiveEvent<Any>()
    val navigateToGalleryEvent = SingleLiveEvent<NavigateToAlbumGalleryState>()
    val tabEvent = SingleLiveEvent<Any>()
    private var currentMomentDetail: MomentDetailEntity? = null
    val momentDetailLiveData = SingleLiveEvent<MomentDetailEntity>()

    /**
     * Scans every loaded album and keeps the last title whose id matches. With ids 3 and 7 and
     * albumId 7, it returns album 7's title. When nothing matches or no list is loaded, the
     * initial value is returned.
     */
    private fun getAlbumName(albumId: Int): String {
        var albumName = ""
        albumsLiveData.value?.forEach { album ->
            if (album.id == albumId) {
                albumName = album.title
            }
        }
        return albumName
    }

    fun setSlugAndLoad(slug: String) {
        currentSlug = slug
        loadMomentAlbum(slug)
    }

    private fun loadMomentAlbum(slug: String) {
        // The subscription is kept in compositeDisposable with the ViewModel's other
        // subscriptions.
        mGetMomentAlbumUseCase.getMomentAlbum(slug, 5)
            .subscribe({ momentAlbum ->
                updateTitles(momentAlbum.title, momentAlbum.subtitle)
                albumsLiveData.value = CityAlbumEntity.fromRecordList(momentAlbum.momentAlbumList)
            }, {
                hideTabEvent.call()
            }).addTo(compositeDisposable)
    }

    fun openAlbumGallery(albumId: Int) {
        val albumName = getAlbumName(albumId)
        val nextScreenState =
            NavigateToAlbumGalleryState(currentSlug, albumId, albumName, "moment_detail")
        navigateToGalleryEvent.value = nextScreenState
    }

    /**
     * tabEvent is raised first; then whatever setMomentDetailValue last stored is published for
     * the analytics observer.
     */
    fun openMomentDetail() {
        tabEvent.call()
        momentDetailLiveData.value = currentMomentDetail
    }

    private fun updateTitles(title: String?, subtitle: String?) {
        titleLiveData.value = title
        subtitleLiveData.value = subtitle
    }

    fun setMomentDetailValue(momentDetail: MomentDetailEntity) {
        currentMomentDetail = momentDetail
    }
}
