package com.veldatix.android.data.remote.api

import app.model.PhotoGalleryEntity
import app.model.SyreBexEntity
import com.veldatix.android.core.exception.toSEException
import com.veldatix.android.data.remote.response.SyreBexGalleryResponse
import com.veldatix.android.data.remote.response.SyreBexResponse
import com.veldatix.android.data.remote.service.SyreBexApiService
import io.reactivex.Single

class SyreBexApiImpl(mSyreBexApiService: SyreBexApiService) : SyreBexApi {
    private val service = mSyreBexApiService

    /**
     * page and pageSize go to the service unchanged, with no range or zero check here.
     */
    override fun getSyreBex(page: Int, pageSize: Int): Single<List<SyreBexEntity>> {
        return service.getSyreBex(page, pageSize).map { t ->
            SyreBexResponse.toEntity(t.syreBexList)
        }.onErrorResumeNext {
            // Errors are passed on as SEException
            Single.error(it.toSEException())
        }
    }

    /**
     * Only the photos list of the response is converted; other response fields are dropped.
     */
    override fun getSyreBexGallery(id: Int): Single<List<PhotoGalleryEntity>> {
        return service.getSyreBexGallery(id).map { t ->
            SyreBexGalleryResponse.toPhotoGalleryEntity(t.photos)
        }.onErrorResumeNext {
            // Errors are passed on as SEException
            Single.error(it.toSEException())
        }
    }
}
