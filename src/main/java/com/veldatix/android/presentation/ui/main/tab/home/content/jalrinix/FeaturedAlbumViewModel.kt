/*
 * Loads the featured album list and exposes it together with a flag for showing the section.
 * Success posts the list and sets the flag from whether it is empty, while failure only clears the
 * flag. No schedulers are applied, so setting values directly assumes the use case emits on the
 * main thread. The subscription is added to compositeDisposable.
 */
package com.veldatix.android.presentation.ui.main.tab.home.content.jalrinix

import androidx.lifecycle.MutableLiveData
import app.di.GetFeaturedList
import app.model.FeaturedAlbumEntity
import com.veldatix.android.core.ui.BaseViewModel
import analytics2.SingleLiveEvent2
import logging2.Logger
import io.reactivex.rxkotlin.addTo

class FeaturedAlbumViewModel(
    private val mGetFeaturedAlbumUseCase: GetFeaturedList
) : BaseViewModel() {
    val albumsLiveData = MutableLiveData<List<FeaturedAlbumEntity>>()
    val visibleLiveData = SingleLiveEvent2<Boolean>()

    /**
     * Each call starts a new subscription; when several are in flight, the result that arrives
     * last wins.
     */
    fun loadFeaturedAlbum() {
        mGetFeaturedAlbumUseCase.execute()
            .subscribe(::onLoadFeatureAlbumSuccess, ::onLoadFeatureAlbumFailed)
            .addTo(compositeDisposable)
    }

    private fun onLoadFeatureAlbumFailed(e: Throwable) {
        // A failed load hides the section and leaves albumsLiveData unchanged.
        visibleLiveData.value = false
        Logger.log(e)
    }

    private fun onLoadFeatureAlbumSuccess(response: List<FeaturedAlbumEntity>) {
        albumsLiveData.value = response
        // An empty result is still posted but hides the section.
        visibleLiveData.value = response.isNotEmpty()
    }
}
