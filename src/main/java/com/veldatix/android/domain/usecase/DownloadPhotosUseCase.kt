/*
 * Passes an escape key and photo ids straight to PhotoRepository.downloadPhotos and returns its
 * list of strings. The request is subscribed on io and the result is delivered on ui.
 */
package com.veldatix.android.domain.usecase

import com.veldatix.android.core.scheduler.BaseSchedulerProvider
import com.veldatix.android.data.repository.PhotoRepository
import io.reactivex.Single

class DownloadPhotosUseCase(
    private val mPhotoRepository: PhotoRepository,
    private val mSchedulerProvider: BaseSchedulerProvider,
) {

    fun downloadPhotos(escape: String, photoId: List<Int>): Single<List<String>> {
        return mPhotoRepository.downloadPhotos(escape, photoId)
            .subscribeOn(mSchedulerProvider.io())
            .observeOn(mSchedulerProvider.ui())
    }
}
