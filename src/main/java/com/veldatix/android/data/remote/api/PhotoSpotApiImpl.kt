/*
 * Remote source of photo spots: each call asks PhotoSpotApiService, turns the response list into
 * entities and rewrites any failure with toSEException, so callers such as PhotoSpotRepoImpl see
 * only SEException errors.
 */
package com.veldatix.android.data.remote.api

import app.model.PhotoGalleryEntity
import app.model.PhotoSpotEntity
import com.veldatix.android.core.exception.toSEException
import com.veldatix.android.data.remote.response.PhotoSpotGalleryResponse
import com.veldatix.android.data.remote.response.PhotoSpotResponse
import com.veldatix.android.data.remote.service.PhotoSpotApiService
import io.reactivex.Single

class PhotoSpotApiImpl(mPhotoSpotApiService: PhotoSpotApiService) : PhotoSpotApi {
    private val service = mPhotoSpotApiService

    override fun getPhotoSpot(page: Int, pageSize: Int): Single<List<PhotoSpotEntity>> {
        // onErrorResumeNext comes after map, so a failure while converting the response is
        // rewritten too; an HTTP error with a readable body becomes HttpError, an I/O failure
        // NetworkError.
        return service.getPhotoSpot(page, pageSize).map { t ->
            PhotoSpotResponse.toEntity(t.photoSpotList)
        }.onErrorResumeNext {
            // Errors are passed on as SEException
            Single.error(it.toSEException())
        }
    }

    override fun getPhotoSpotGallery(id: Int): Single<List<PhotoGalleryEntity>> {
        return service.getPhotoSpotGallery(id).map { t ->
            PhotoSpotGalleryResponse.toPhotoGalleryEntity(t.photos)
        }.onErrorResumeNext {
            // Errors are passed on as SEException
            Single.error(it.toSEException())
        }
    }
}
