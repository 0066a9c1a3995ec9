/*
 * Wraps the photo service for purchase, download and like calls, turning each response into an
 * entity or a list of strings inside a map on the returned Single. Each method makes one service
 * call. The calculate methods yield a CalculateOrderEntity and the buy methods a
 * PaymentCheckoutEntity from the same arguments. Only downloadPhotos and likePhotos convert errors
 * with toSEException.
 */
package com.veldatix.android.data.remote.api

import app.model.CalculateOrderEntity
import app.model.PaymentCheckoutEntity
import app.model.PhotoEntity
import com.veldatix.android.core.exception.toSEException
import com.veldatix.android.data.remote.service.PhotoApiService
import io.reactivex.Single

class PhotoApiImpl(
    private val mApiService: PhotoApiService
) : PhotoPurchaseApi {


    override fun calculateBuyAllPhoto(
        no: String,
        useBalance: Boolean
    ): Single<CalculateOrderEntity> {
        return mApiService.calculateBuyAllPhoto(no, useBalance).map { it.toEntity() }
    }

    override fun buyAllPhoto(
        no: String,
        useBalance: Boolean
    ): Single<PaymentCheckoutEntity> {
        return mApiService.buyAllPhoto(no, useBalance).map { it.toEntity() }
    }

    override fun calculateBuyExtraPhoto(
        no: String,
        photoList: List<Int>,
        useBalance: Boolean
    ): Single<CalculateOrderEntity> {
        return mApiService.calculateBuyExtraPhoto(no, photoList, useBalance)
            .map { it.toEntity() }
    }

    override fun buyExtraPhoto(
        no: String,
        photoList: List<Int>,
        useBalance: Boolean
    ): Single<PaymentCheckoutEntity> {
        return mApiService.buyExtraPhoto(no, photoList, useBalance).map { it.toEntity() }
    }

    override fun downloadPhotos(
        escape: String,
        photosId: List<Int>
    ): Single<List<String>> {
        // Because onErrorResumeNext comes after map, errors from both the request and the mapping
        // reach the caller in their toSEException form.
        return mApiService.downloadPhotos(escape, photosId).map { photosResponse ->
            photosResponse.photos
        }.onErrorResumeNext { Single.error(it.toSEException()) }
    }

    override fun downloadExtraPhotos(
        orderNo: String
    ): Single<List<String>> {
        return mApiService.downloadExtraPhotos(orderNo).map { photosResponse ->
            photosResponse.photos
        }
    }

    override fun likePhotos(
        photoId: Int,
        like: String
    ): Single<PhotoEntity> {
        // The error conversion comes before map here, so only service errors are converted. A
        // response with a null photo yields a default PhotoEntity rather than an error.
        return mApiService.likePhotos(photoId, like)
            .onErrorResumeNext { Single.error(it.toSEException()) }
            .map { it.photo?.toEntity() ?: PhotoEntity() }

    }

}
