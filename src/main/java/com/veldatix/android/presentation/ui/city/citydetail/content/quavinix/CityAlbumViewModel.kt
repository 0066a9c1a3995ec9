/*
 * Loads a city's albums through a presenter and turns the outcome into one-shot events for the
 * album section. loadCity must run first: it stores the city, publishes its name and starts the
 * request, whose subscription is added to compositeDisposable. A non-empty result is kept in
 * albums and sent on albumsEvent, while an empty list or an error fires emptyEvent. Later taps use
 * the stored albums and city to build gallery navigation state, or to emit the view-all and
 * analytics events.
 */
package com.veldatix.android.presentation.ui.city.citydetail.content.quavinix

import android.annotation.SuppressLint
import app.model.CityAlbumEntity
import app.model.CityDetailEntity
import app.nav.NavigateToAlbumGalleryState
import app.presenter.factory.StatusPresenter
import com.veldatix.android.core.livedata.SingleLiveEvent
import com.veldatix.android.core.ui.BaseViewModel
import io.reactivex.rxkotlin.addTo

class CityAlbumViewModel(
    private val mGetCityAlbumUseCase: StatusPresenter
) : BaseViewModel() {

    val albumsEvent =
        SingleLiveEvent<List<CityAlbumEntity>>()

    val galleryEvent =
        SingleLiveEvent<NavigateToAlbumGalleryState>()

    val emptyEvent =
        SingleLiveEvent<Any>()

    /**
     * Holds the last non-empty result and stays empty until one arrives; findAlbumName searches
     * it.
     */
    private var albums = listOf<CityAlbumEntity>()
    val cityName = SingleLiveEvent<String>()
    private fun setCityName(name: String) {
        cityName.value = name
    }

    /**
     * Null until loadCity runs, so selectAlbum falls back to city id 0 and openAllAlbums emits no
     * analytics event.
     */
    private var city: CityDetailEntity? = null

    private val viewAllEvent = SingleLiveEvent<Any>()
    private val analyticsEvent = SingleLiveEvent<CityDetailEntity>()

    @SuppressLint("SuspiciousIndentation")
    fun loadCity(city: CityDetailEntity) {
        this.city = city
        setCityName(city.name)
        loadCityAlbum(city.slug)
    }


    private fun loadCityAlbum(slug: String) {

        val disposable = mGetCityAlbumUseCase
            .execute(slug,5)
            .subscribe(

                { list ->

                    if (list.isNotEmpty()) {

                        albums = list

                        albumsEvent.value = albums

                    } else {

                        emptyEvent.call()
                    }
                },

                {

                    // An error is handled the same way as an empty list, so the section is hidden
                    // and no failure is shown.
                    emptyEvent.call()
                })

        disposable.addTo(compositeDisposable)
    }

    /**
     * Returns the title of the last album whose id matches, or an empty string when none does, for
     * example before any albums have loaded.
     */
    private fun findAlbumName(albumId: Int): String {
        var albumTitle = ""
        albums.forEach { album ->
            if (album.id == albumId) {
                albumTitle = album.title
            }
        }
        return albumTitle
    }

    fun selectAlbum(albumId: Int) {
        val selected = NavigateToAlbumGalleryState(
            cityId = city?.id ?: 0,
            albumId = albumId,
            title = findAlbumName(albumId),
            source = "city_detail"
        )
        galleryEvent.value = selected
    }

    fun observeViewAllEvent(): SingleLiveEvent<Any> = viewAllEvent

    fun openAllAlbums() {
        viewAllEvent.call()
        city?.let {
            analyticsEvent.value = it
        }
    }

    fun observeAnalyticsEvent(): SingleLiveEvent<CityDetailEntity> = analyticsEvent
}
