/*
 * Adapts MomentApiService calls to the MomentApi contract by turning each response Single into app
 * model entities through the responses' own conversions. Each method is one chain: service call,
 * then map. Only getMomentList and getMomentPhotos add a step that rewrites errors through
 * toSEException. The other methods pass service errors through as they arrive.
 */
package com.veldatix.android.data.remote.api

import com.veldatix.android.core.exception.toSEException
import com.veldatix.android.core.extension.mapTo
import com.veldatix.android.data.remote.response.PortfolioResponse
import com.veldatix.android.data.remote.service.MomentApiService
import app.model.MomentAlbumSectionEntity
import app.model.MomentDetailEntity
import app.model.MomentListEntity
import app.model.PhotoGalleryEntity
import app.model.SuggestedMomentEntity
import io.reactivex.Single

class MomentApiImpl(private val mMomentApiService: MomentApiService) : MomentApi {

    override fun getMomentList(excludeMoment: String): Single<List<SuggestedMomentEntity>> =
        mMomentApiService
            .getMomentSuggestion(excludeMoment)
            .map { response -> response.momentOnCityList.mapTo { it.toEntity() } }
            .onErrorResumeNext { Single.error(it.toSEException()) }

    override fun getMomentPhotos(slug: String, page: Int): Single<List<PhotoGalleryEntity>> =
        mMomentApiService
            .getMomentAlbumPhoto(slug, page)
            .map { it.photos.mapTo { response -> response.toEntity() } }
            .onErrorResumeNext { Single.error(it.toSEException()) }

    /**
     * The whole portfolio list is converted in one call to PortfolioResponse.toEntities, and there
     * is no onErrorResumeNext step, so errors reach the caller unchanged.
     */
    override fun getMomentPhotosByTag(slug: String): Single<List<PhotoGalleryEntity>> =
        mMomentApiService
            .getMomentPortfolio(slug)
            .map { PortfolioResponse.toEntities(it.portfolios) }

    override fun getMomentAlbum(slug: String, page: Int): Single<MomentAlbumSectionEntity> =
        mMomentApiService.getMomentAlbum(slug, page).map { it.toEntity() }

    override fun getMomentDetail(id: String): Single<MomentDetailEntity> =
        mMomentApiService.getMomentDetail(id).map { it.toEntity() }

    override fun getMoments(): Single<MomentListEntity> {
        return mMomentApiService.getMoments().map { momentList ->
            val momentGroups = momentList.momentGroups?.mapTo { it.toEntity() }.orEmpty()
            val moments = momentList.moments?.mapTo { it.toEntity() }.orEmpty()
            MomentListEntity(momentGroups, moments)
        }
    }
}
