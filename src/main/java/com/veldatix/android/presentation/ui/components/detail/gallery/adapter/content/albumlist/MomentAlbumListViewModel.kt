/*
 * Loads a moment's albums by slug and turns the result into LiveData for the fragment. A non-empty
 * list goes to albums, while an empty list or an error fires emptyEvent. The slug from updateSlug
 * is kept so that selectAlbum can build a NavigateToAlbumGalleryState with it and the album's
 * title.
 */
package com.veldatix.android.presentation.ui.components.detail.gallery.adapter.content.albumlist

import androidx.lifecycle.MutableLiveData
import app.model.MomentAlbumEntity
import app.moment2.MomentAlbumUseCase
import com.veldatix.android.core.ui.BaseViewModel
import com.veldatix.android.core.livedata.SingleLiveEvent as SingleLiveEvent2
import io.reactivex.rxkotlin.addTo

class MomentAlbumListViewModel(
    private val mGetMomentAlbumUseCase: MomentAlbumUseCase,
) : BaseViewModel() {

    val albums = MutableLiveData<List<MomentAlbumEntity>>()
    val emptyEvent = SingleLiveEvent2<Any>()
    val navigateEvent = SingleLiveEvent2<NavigateToAlbumGalleryState>()

    private var slug: String = ""

    private fun getAlbumTitle(id: Int): String {
        // Gives an empty title when albums has not been loaded yet or no album has this id.
        return albums.value?.find { it.id == id }?.title ?: ""
    }

    private fun loadMomentAlbum(slug: String) {
        mGetMomentAlbumUseCase.getMomentAlbum(slug, Int.MAX_VALUE)
            .subscribe({
                if (it.momentAlbumList.isNotEmpty()) {
                    albums.value = it.momentAlbumList
                } else {
                    emptyEvent.call()
                }
            }, {
                emptyEvent.call()
            }).addTo(compositeDisposable)
    }


    fun selectAlbum(albumId: Int) {
        val title = getAlbumTitle(albumId)
        navigateEvent.value = NavigateToAlbumGalleryState(slug, albumId, title, "moment_album_list")
    }

    fun updateSlug(slug: String) {
        // Stored before loading so that later selections carry this slug.
        this.slug = slug
        loadMomentAlbum(slug)
    }

}
