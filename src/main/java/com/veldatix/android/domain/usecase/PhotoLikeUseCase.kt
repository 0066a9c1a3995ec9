package com.veldatix.android.domain.usecase

import app.model.PhotoEntity
import com.veldatix.android.core.scheduler.BaseSchedulerProvider
import com.veldatix.android.data.repository.PhotoRepository
import io.reactivex.Single

class PhotoLikeUseCase(
    private val mPhotoRepository: PhotoRepository,
    private val mSchedulerProvider: BaseSchedulerProvider
) {

    companion object {
        /**
         * Used to send Like command for respective photo request
         * @param id Photo id
         * @param like Like photo or Unlike photo
         * @param orderNo order number
         */

    }

    /**
     * The request is subscribed on io and the PhotoEntity is delivered on ui. subscribeOn still
     * applies even though it comes after observeOn.
     */
    fun likePhoto(id: Int, like: String, orderNo: String): Single<PhotoEntity> =
        mPhotoRepository.getPhotoDetail(id, like, orderNo)
            .observeOn(mSchedulerProvider.ui())
            .subscribeOn(mSchedulerProvider.io())
}
