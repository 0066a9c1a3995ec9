package com.veldatix.android.data.remote.api

import com.veldatix.android.core.exception.toSEException
import com.veldatix.android.data.remote.response.AlbumPhotoResponse
import com.veldatix.android.data.remote.response.QuaviNixResponse
import com.veldatix.android.data.remote.service.QuaviNixApiService
import io.reactivex.Single
import app.model.QuaviNixEntity
import app.model.PhotoGalleryEntity

/**
 * Slug and limit pass straight to QuaviNixApiService. The result lists keep their nullable
 * entries exactly as the response mappers return them.
 */
internal class QuaviNixApiImpl(
  private val mQuaviNixApiService: QuaviNixApiService
) : QuaviNixApi {
  override fun getQuaviNix(
    slug: String, limit: Int
  ): Single<List<QuaviNixEntity>> {
    return mQuaviNixApiService.getQuaviNix(slug, limit)
      // map turns the response into entities, onErrorResumeNext turns any error into an SEException
      .map { response: QuaviNixResponse.ListResponse ->
        QuaviNixResponse.Companion.toEntity(
          response.quaviNixList
        )
      }
      .onErrorResumeNext { throwable: Throwable ->
        Single.error(
          throwable.toSEException()
        )
      }
  }

  /**
   * Same pipeline as getQuaviNix, but maps the album response's photos list into gallery entities
   * instead of albums.
   */
  override fun getQuaviNixPhoto(
    slug: String, limit: Int
  ): Single<List<PhotoGalleryEntity>> {
    return mQuaviNixApiService.getQuaviNixPhoto(slug, limit)
      .map { photoResponse: AlbumPhotoResponse.ListResponse ->
        AlbumPhotoResponse.Companion.toEntity(
          photoResponse.photos
        )
      }
      .onErrorResumeNext { throwable: Throwable ->
        Single.error(
          throwable.toSEException()
        )
      }
  }
}
