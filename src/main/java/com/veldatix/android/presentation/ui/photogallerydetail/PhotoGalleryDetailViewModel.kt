/*
 * Holds the gallery's photo list and turns the start position and each page selection into
 * one-shot events for the title and the "n/total" counter.
 */
package com.veldatix.android.presentation.ui.photogallerydetail

import app.photos2.ShowPhotosState
import com.veldatix.android.core.livedata.SingleLiveEvent
import com.veldatix.android.core.ui.BaseViewModel
import com.veldatix.android.domain.viewparam.PhotoGalleryViewParam

class PhotoGalleryDetailViewModel : BaseViewModel() {

    var photos: List<PhotoGalleryViewParam> = listOf()
    val pageEvent  = SingleLiveEvent<ShowPhotosState>()
    val currentPhoto  = SingleLiveEvent<PhotoGalleryViewParam>()
    val showPageNumber  = SingleLiveEvent<Boolean>()
    val pageNumberText  = SingleLiveEvent<String>()


    fun setPhotos(photos: List<PhotoGalleryViewParam>, position: Int, showPageNumber: Boolean) {
        this.photos = photos
        this.pageEvent.value = ShowPhotosState(photos.toMutableList(), position)
        // This check is needed because selectPage indexes photos directly. The position must also
        // lie within the list, or the lookup throws.
        if (photos.isNotEmpty()) selectPage(position)
        this.showPageNumber.value = showPageNumber
    }

    fun selectPage(position: Int) {
        this.currentPhoto.value = photos[position]
        // The counter is one-based, so position 2 of 5 photos gives "3/5".
        pageNumberText.value = "${position + 1}/${photos.size}"
    }
}
