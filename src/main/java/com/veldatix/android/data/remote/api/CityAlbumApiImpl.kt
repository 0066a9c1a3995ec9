/*
 * Fetches a city's album and its album photos from CityAlbumApiService and returns each as a
 * Single of domain entities. Both methods make one service call and pass slug and limit through
 * unchanged. Each then unwraps the list from the ListResponse wrapper and converts it with the
 * response type's companion toEntity. Any failure is re-emitted through toSEException.
 */
package com.veldatix.android.data.remote.api

import com.veldatix.android.core.exception.toSEException
import com.veldatix.android.data.remote.response.AlbumPhotoResponse
import com.veldatix.android.data.remote.response.CityAlbumResponse
import com.veldatix.android.data.remote.service.CityAlbumApiService
import io.reactivex.Single
import app.model.CityAlbumEntity
import app.model.PhotoGalleryEntity

internal class CityAlbumApiImpl(
  private val mCityAlbumApiService: CityAlbumApiService
) : CityAlbumApi {
  override fun getCityAlbum(
    slug: String, limit: Int
  ): Single<List<CityAlbumEntity>> {
    return mCityAlbumApiService.getCityAlbum(slug, limit)
      // map turns the response into entities, onErrorResumeNext turns any error into an SEException
      .map { response: CityAlbumResponse.ListResponse ->
        CityAlbumResponse.Companion.toEntity(
          response.cityAlbumList
        )
      }
      .onErrorResumeNext { throwable: Throwable ->
        Single.error(
          throwable.toSEException()
        )
      }
  }

  /**
   * Works the same way as getCityAlbum, but it reads the photos field of the AlbumPhotoResponse
   * wrapper and yields PhotoGalleryEntity items.
   */
  override fun getCityAlbumPhoto(
    slug: String, limit: Int
  ): Single<List<PhotoGalleryEntity>> {
    return mCityAlbumApiService.getCityAlbumPhoto(slug, limit)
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
