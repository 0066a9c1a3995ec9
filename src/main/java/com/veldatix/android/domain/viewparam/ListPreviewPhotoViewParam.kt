/*
 * Holds a mutable list of photo entities that clearList empties in place.
 */
package com.veldatix.android.domain.viewparam

import app.model.PhotoEntity

class ListPreviewPhotoViewParam {
    var photos : MutableList<PhotoEntity> = mutableListOf()
    fun clearList() {
        photos.clear()
    }
}
