/*
 * Wraps MomentShotApiService so each call returns a Single of app entities, converted with
 * toEntity or PhotoSpotGalleryResponse.toPhotoGalleryEntity. Both methods end with
 * onErrorResumeNext, which replaces any request or mapping error with the result of toSEException,
 * so subscribers receive that form instead of the original throwable.
 */
package com.veldatix.android.data.remote.api

import com.veldatix.android.core.exception.toSEException
import com.veldatix.android.data.remote.response.PhotoSpotGalleryResponse
import com.veldatix.android.data.remote.service.MomentShotApiService
import app.model.PhotoGalleryEntity
import app.model.ShootInfo
import io.reactivex.Single

class MomentShotApiImpl(private val mMomentShotApiService: MomentShotApiService) : MomentShotApi {

    override fun getMomentShot(slug: String, page: Int): Single<ShootInfo> =
        mMomentShotApiService
            .getMomentShot(slug, page)
            .map { it.toEntity() }
            .onErrorResumeNext { Single.error(it.toSEException()) }

    override fun getMomentShotGallery(page: Int): Single<List<PhotoGalleryEntity>> =
        mMomentShotApiService
            .getMomentShotGallery(page)
            .map { PhotoSpotGalleryResponse.toPhotoGalleryEntity(it.photos) }
            .onErrorResumeNext { Single.error(it.toSEException()) }
}
