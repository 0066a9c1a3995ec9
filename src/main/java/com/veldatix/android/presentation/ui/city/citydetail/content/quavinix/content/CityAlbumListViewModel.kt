/*
 * Fetches albums for a slug, passes them to the fragment and builds gallery navigation state when
 * an album is selected. The loaded list and the city id are kept so that a later selectAlbum can
 * look up the album title and fill in the state.
 */
package com.veldatix.android.presentation.ui.city.citydetail.content.quavinix.content

import com.veldatix.android.core.livedata.SingleLiveEvent
import com.veldatix.android.core.ui.BaseViewModel
import io.reactivex.rxkotlin.addTo
import com.veldatix.android.core.livedata.SingleLiveEvent as SingleLiveEvent2
import app.model.CityAlbumEntity
import app.nav.NavigateToAlbumGalleryState
import app.presenter.factory.StatusPresenter

class CityAlbumListViewModel(private var mGetCityAlbumUseCase: StatusPresenter) : BaseViewModel() {
    /**
     * This is set only on a non-empty success. An empty or failed load leaves any earlier list in
     * place.
     */
    private var albums: List<CityAlbumEntity>? = null
    private var cityId: Int = 0
    /**
     * SingleLiveEvent2 is an import alias of SingleLiveEvent, so all three events use the same
     * class.
     */
    val albumsLiveData = SingleLiveEvent2<List<CityAlbumEntity>>()
    val emptyLiveData = SingleLiveEvent2<Any>()
    val galleryEvent = SingleLiveEvent<NavigateToAlbumGalleryState>()

    /**
     * Scans every album and keeps the title of the last one whose id matches. With no match or no
     * loaded list, the initial value is returned.
     */
    fun getSlugById(id: Int): String {
        var slug = ""
        albums?.let {
            for (i in it) {
                if (i.id == id) {
                    slug = i.title
                }
            }
        }
        return slug
    }

    fun selectAlbum(albumId: Int) {
        galleryEvent.value = NavigateToAlbumGalleryState(cityId, albumId, getSlugById(albumId), "city_album_list")
    }

    fun loadAlbums(slug: String, cityId: Int) {
        loadCityAlbum(slug)
        this.cityId = cityId
    }

    private fun loadCityAlbum(slug: String) {
        mGetCityAlbumUseCase.execute(slug, limit = Int.MAX_VALUE)
            .subscribe(
                { cityAlbumEntities ->
                    if (cityAlbumEntities.isNotEmpty()) {
                        albums = cityAlbumEntities
                        albumsLiveData.value = albums!!
                    } else {
                        emptyLiveData.call()
                    }
                },
                {
                    emptyLiveData.call()
                }).addTo(compositeDisposable)
    }

}
